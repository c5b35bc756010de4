// Stand-in for the trading centre's API server: the data set it answers from, built in code.
package com.velriria.stub;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final int PAGE = 10;
    static final String NOTICES = "075";
    static final String[][] TOPS = {{"079001", "建筑工程"}, {"079002", "政府采购"}, {"079003", "产权交易"},
            {"079004", "国土出让"}, {"079005", "医疗采购"}, {"079006", "其他采购"}};
    private static final String[][] SUBS = {{"招标公告", "中标公示"}, {"采购公告", "成交公告"}, {"挂牌公告", "成交公示"},
            {"出让公告", "出让结果"}, {"采购公告", "结果公示"}, {"询价公告", "成交结果"}};
    static final String[][] GUIDES = {{"076001", "建设工程办事指南"}, {"076002", "政府采购办事指南"},
            {"076003", "产权交易办事指南"}};
    private static final String[] PROJECTS = {"城区道路改造工程", "第一中学教学楼建设", "污水处理厂设备", "机关办公家具",
            "人民医院医疗设备", "农村饮水安全工程", "滨河公园绿化工程", "国有建设用地使用权", "公务车辆租赁服务", "档案数字化服务", "集体林地承包经营权"};
    private static final String[] TOPICS = {"投标报名", "保证金缴纳", "数字证书办理", "开标室预约", "异议与投诉", "文件下载",
            "电子签章", "场地使用", "专家抽取", "合同备案", "资金退还", "信息发布", "系统维护", "节假日值班", "电子保函"};
    private static final LocalDate BASE = LocalDate.of(2025, 6, 30);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter CN = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    private static final String[] DAYS = {"Mon", "Tur", "Wen", "Thu", "Fri", "Sat", "Sun"};
    // Openings per weekday (0 = Monday): day, from, to, room.
    private static final String[][] OPENINGS = {{"0", "09:00", "10:30", "第一开标室"}, {"0", "14:30", "16:00", "第二开标室"},
            {"1", "09:30", "11:00", "第一开标室"}, {"2", "09:00", "10:00", "第一开标室"}, {"2", "09:30", "11:30", "第二开标室"},
            {"2", "15:00", "16:30", "第三开标室"}, {"3", "10:00", "11:30", "第二开标室"}, {"4", "09:00", "10:30", "第三开标室"},
            {"4", "14:00", "15:30", "第一开标室"}};

    /** One list row; the transient fields stay out of the JSON. */
    static final class Entry {
        String name;
        String InfoID;
        String Title;
        String Infodate;
        String IsTop;
        transient String category;
        transient String content;
    }

    /** Rows by notice category, guide category or trade subcategory, newest first. */
    static final Map<String, List<Entry>> LISTS = new LinkedHashMap<>();
    static final Map<String, Entry> BY_ID = new HashMap<>();
    /** Top trade category -> its subcategories {num, name}. */
    static final Map<String, List<String[]>> SUBCATS = new LinkedHashMap<>();
    static final Set<String> IMAGES = new LinkedHashSet<>();

    static {
        for (int i = 0; i < 14; i++) {
            add(NOTICES, "通知公告", null, i, "关于" + TOPICS[i % TOPICS.length] + "有关事项的通知（第" + (i + 1) + "号）", 4);
        }
        for (int g = 0; g < GUIDES.length; g++) {
            for (int i = 0, n = 11 + g * 4; i < n; i++) {
                add(GUIDES[g][0], GUIDES[g][1], null, i, GUIDES[g][1].replace("办事指南", "") + TOPICS[(i + g) % TOPICS.length] + "指南", 9);
            }
        }
        int k = 0;
        for (int t = 0; t < TOPS.length; t++) {
            List<String[]> subs = new ArrayList<>();
            for (int s = 0; s < SUBS[t].length; s++, k++) {
                String num = TOPS[t][0] + "00" + (s + 1);
                subs.add(new String[]{num, SUBS[t][s]});
                for (int i = 0, n = 11 + (k * 7) % 10; i < n; i++) {
                    String project = PROJECTS[(k * 3 + i) % PROJECTS.length];
                    add(num, TOPS[t][1] + SUBS[t][s], SUBS[t][s], i, project + "（" + (i + 1) + "标段）" + SUBS[t][s], 2 + s);
                }
            }
            SUBCATS.put(TOPS[t][0], subs);
        }
        for (int i = 1; i <= 3; i++) IMAGES.add("/uploads/banner/banner" + i + ".png");
        for (int i = 1; i <= 6; i++) IMAGES.add("/uploads/office/office" + i + ".png");
    }

    private static void add(String cat, String catName, String name, int i, String title, int step) {
        Entry e = new Entry();
        e.name = name;
        e.InfoID = cat + "-" + String.format("%02d", i + 1);
        e.Title = title;
        e.Infodate = BASE.minusDays((long) i * step).format(DAY);
        e.IsTop = i == 0 ? "1" : "0";
        e.category = cat;
        e.content = "<h3>" + title + "</h3><p>栏目：" + catName + "</p><p>发布日期：" + e.Infodate
                + "</p><p>" + title + "的具体内容以本文为准，如有疑问请与交易中心联系。</p>";
        LISTS.computeIfAbsent(cat, c -> new ArrayList<>()).add(e);
        BY_ID.put(e.InfoID, e);
    }

    static <T> List<T> page(List<T> rows, int page) {
        long from = Math.min((long) page * PAGE, rows.size());
        return rows.subList((int) from, (int) Math.min(from + PAGE, rows.size()));
    }

    /** The newest rows of a top trade category, across its subcategories. */
    static List<Entry> latest(String top, int n) {
        List<Entry> all = new ArrayList<>();
        for (String[] s : SUBCATS.get(top)) all.addAll(LISTS.get(s[0]));
        all.sort((a, b) -> b.Infodate.compareTo(a.Infodate));
        return new ArrayList<>(all.subList(0, Math.min(n, all.size())));
    }

    /** The week of today + nowday: its openings per day and its ViewState. */
    static Map<String, Object> week(int nowday) {
        LocalDate today = LocalDate.now();
        LocalDate mon = today.plusDays(nowday).with(DayOfWeek.MONDAY);
        long w = mon.toEpochDay() / 7;
        Map<String, Object> days = new LinkedHashMap<>();
        Map<String, Object> view = new LinkedHashMap<>();
        for (int d = 0; d < 7; d++) {
            days.put(DAYS[d], new ArrayList<Map<String, Object>>());
            view.put(DAYS[d], mon.plusDays(d).format(DAY));
        }
        for (int i = 0; i < OPENINGS.length; i++) {
            String[] o = OPENINGS[i];
            LocalDate date = mon.plusDays(Integer.parseInt(o[0]));
            int r = (int) Math.floorMod(w * 3 + i, (long) PROJECTS.length);
            int v = (int) Math.floorMod(w + i, 4L);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("UseDate", date.format(DAY));
            row.put("ShowFromHour", o[1]);
            row.put("ShowToHour", o[2]);
            row.put("MTR_Name", o[3]);
            row.put("YuDingTitle", PROJECTS[r] + "项目（" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日开标）");
            row.put("ShowBiaoDuanNo", "BD" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + (i + 1));
            row.put("GetZBFS", new String[]{"公开招标", "邀请招标", "竞争性谈判", "询价"}[v]);
            row.put("GetJYLB", TOPS[(int) Math.floorMod(w + i, 6L)][1]);
            row.put("GetJDJG", new String[]{"住房和城乡建设局", "财政局", "自然资源局", "卫生健康局"}[v]);
            row.put("GetDLJG", new String[]{"第一工程咨询有限公司", "第二招标代理有限公司", "第三项目管理有限公司"}[i % 3]);
            row.put("GetDZB", date.isBefore(today) ? "已开标" : "未开标");
            @SuppressWarnings("unchecked")
            List<Object> day = (List<Object>) days.get(DAYS[Integer.parseInt(o[0])]);
            day.add(row);
        }
        view.put("LastWeek", nowday - 7);
        view.put("NewWeek", nowday + 7);
        view.put("LastMonth", nowday - 30);
        view.put("NextMonth", nowday + 30);
        view.put("ShowTitle", mon.format(CN) + " - " + mon.plusDays(6).format(CN) + " 开标安排");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", days);
        out.put("ViewState", view);
        return out;
    }

    /** Trade figures: count (number of deals), amount and final amount per group, in 万元. */
    static Map<String, Object> figures() {
        Object[][] groups = {{"jsgc", 36, 52840.5, 48620.3}, {"zfcg", 58, 12680.75, 11930.2},
                {"cqjy", 12, 3560.4, 3820.6}, {"tdjy", 9, 26400, 27950}, {"yycg", 24, 1860, 1712.35},
                {"qtcg", 17, 940, 885}};
        Map<String, Object> data = new LinkedHashMap<>();
        double[] sum = new double[3];
        for (Object[] g : groups) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int j = 1; j <= 3; j++) {
                m.put(g[0] + "num" + (j + 1), g[j]);
                sum[j - 1] += ((Number) g[j]).doubleValue();
            }
            data.put((String) g[0], m);
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("count2", (int) sum[0]);
        count.put("count3", Math.round(sum[1] * 100) / 100.0);
        count.put("count4", Math.round(sum[2] * 100) / 100.0);
        data.put("count", count);
        data.put("showtitle", LocalDate.now().getYear() + "年交易数据统计（金额单位：万元）");
        return data;
    }
}
