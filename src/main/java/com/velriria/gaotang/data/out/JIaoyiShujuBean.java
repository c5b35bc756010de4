/*
 * Nests an int code, a msg string and a DataBean; the DataBean in turn holds one object per group
 * (jsgc, zfcg, cqjy, tdjy, yycg, qtcg), a CountBean and a showtitle string. Each group carries
 * three numbers whose suffixes run 2 to 4, but the numeric types differ from group to group, so
 * code that treats the groups alike must convert. Nothing computes across groups: CountBean is
 * stored separately and is never derived from the others here. Reaching a number means walking
 * getData(), then the group getter, then the number getter, and any object level may be null.
 */
package com.velriria.gaotang.data.out;

public class JIaoyiShujuBean {

    /**
     * Primitive int, so a bean whose code was never set reads 0, indistinguishable from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; callers must check it before calling any group getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, instantiable without an outer JIaoyiShujuBean; its group fields each
     * start null.
     */
    public static class DataBean {

        private JsgcBean jsgc;
        private ZfcgBean zfcg;
        private CqjyBean cqjy;
        private TdjyBean tdjy;
        private YycgBean yycg;
        private QtcgBean qtcg;
        /**
         * Held alongside the groups but never summed from them here; if the groups change, count
         * must be set separately to stay consistent.
         */
        private CountBean count;
        private String showtitle;

        public JsgcBean getJsgc() {
            return jsgc;
        }

        public void setJsgc(JsgcBean jsgc) {
            this.jsgc = jsgc;
        }

        public ZfcgBean getZfcg() {
            return zfcg;
        }

        public void setZfcg(ZfcgBean zfcg) {
            this.zfcg = zfcg;
        }

        public CqjyBean getCqjy() {
            return cqjy;
        }

        public void setCqjy(CqjyBean cqjy) {
            this.cqjy = cqjy;
        }

        public TdjyBean getTdjy() {
            return tdjy;
        }

        public void setTdjy(TdjyBean tdjy) {
            this.tdjy = tdjy;
        }

        public YycgBean getYycg() {
            return yycg;
        }

        public void setYycg(YycgBean yycg) {
            this.yycg = yycg;
        }

        public QtcgBean getQtcg() {
            return qtcg;
        }

        public void setQtcg(QtcgBean qtcg) {
            this.qtcg = qtcg;
        }

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        /**
         * Plain string beside the numeric groups; may be null.
         */
        public String getShowtitle() {
            return showtitle;
        }

        public void setShowtitle(String showtitle) {
            this.showtitle = showtitle;
        }

        /**
         * Mixes types: the 2 suffix is int, while 3 and 4 are double and default to 0.0.
         */
        public static class JsgcBean {
            private int jsgcnum2;
            private double jsgcnum3;
            private double jsgcnum4;

            public int getJsgcnum2() {
                return jsgcnum2;
            }

            /**
             * Takes int; a long or double argument needs an explicit narrowing cast, which can
             * overflow or truncate, e.g. (int) 2.9 is 2.
             */
            public void setJsgcnum2(int jsgcnum2) {
                this.jsgcnum2 = jsgcnum2;
            }

            public double getJsgcnum3() {
                return jsgcnum3;
            }

            public void setJsgcnum3(double jsgcnum3) {
                this.jsgcnum3 = jsgcnum3;
            }

            public double getJsgcnum4() {
                return jsgcnum4;
            }

            public void setJsgcnum4(double jsgcnum4) {
                this.jsgcnum4 = jsgcnum4;
            }
        }

        /**
         * Same int, double, double layout as JsgcBean and CqjyBean.
         */
        public static class ZfcgBean {
            private int zfcgnum2;
            private double zfcgnum3;
            private double zfcgnum4;

            public int getZfcgnum2() {
                return zfcgnum2;
            }

            public void setZfcgnum2(int zfcgnum2) {
                this.zfcgnum2 = zfcgnum2;
            }

            public double getZfcgnum3() {
                return zfcgnum3;
            }

            public void setZfcgnum3(double zfcgnum3) {
                this.zfcgnum3 = zfcgnum3;
            }

            public double getZfcgnum4() {
                return zfcgnum4;
            }

            public void setZfcgnum4(double zfcgnum4) {
                this.zfcgnum4 = zfcgnum4;
            }
        }

        public static class CqjyBean {
            private int cqjynum2;
            private double cqjynum3;
            private double cqjynum4;

            public int getCqjynum2() {
                return cqjynum2;
            }

            public void setCqjynum2(int cqjynum2) {
                this.cqjynum2 = cqjynum2;
            }

            public double getCqjynum3() {
                return cqjynum3;
            }

            public void setCqjynum3(double cqjynum3) {
                this.cqjynum3 = cqjynum3;
            }

            public double getCqjynum4() {
                return cqjynum4;
            }

            public void setCqjynum4(double cqjynum4) {
                this.cqjynum4 = cqjynum4;
            }
        }

        /**
         * All three numbers are int here, unlike JsgcBean, so a fractional value cannot be stored
         * without a cast that drops the fraction; for example 3.7 cast to int becomes 3.
         */
        public static class TdjyBean {
            private int tdjynum2;
            private int tdjynum3;
            private int tdjynum4;

            public int getTdjynum2() {
                return tdjynum2;
            }

            public void setTdjynum2(int tdjynum2) {
                this.tdjynum2 = tdjynum2;
            }

            public int getTdjynum3() {
                return tdjynum3;
            }

            public void setTdjynum3(int tdjynum3) {
                this.tdjynum3 = tdjynum3;
            }

            public int getTdjynum4() {
                return tdjynum4;
            }

            public void setTdjynum4(int tdjynum4) {
                this.tdjynum4 = tdjynum4;
            }
        }

        /**
         * Two int numbers and one double, a third layout distinct from both JsgcBean and TdjyBean.
         */
        public static class YycgBean {
            private int yycgnum2;
            private int yycgnum3;
            private double yycgnum4;

            public int getYycgnum2() {
                return yycgnum2;
            }

            public void setYycgnum2(int yycgnum2) {
                this.yycgnum2 = yycgnum2;
            }

            public int getYycgnum3() {
                return yycgnum3;
            }

            public void setYycgnum3(int yycgnum3) {
                this.yycgnum3 = yycgnum3;
            }

            public double getYycgnum4() {
                return yycgnum4;
            }

            /**
             * Accepts a double; an int argument widens automatically, so passing 5 stores 5.0.
             */
            public void setYycgnum4(double yycgnum4) {
                this.yycgnum4 = yycgnum4;
            }
        }

        /**
         * All-int like TdjyBean.
         */
        public static class QtcgBean {
            private int qtcgnum2;
            private int qtcgnum3;
            private int qtcgnum4;

            public int getQtcgnum2() {
                return qtcgnum2;
            }

            public void setQtcgnum2(int qtcgnum2) {
                this.qtcgnum2 = qtcgnum2;
            }

            public int getQtcgnum3() {
                return qtcgnum3;
            }

            public void setQtcgnum3(int qtcgnum3) {
                this.qtcgnum3 = qtcgnum3;
            }

            public int getQtcgnum4() {
                return qtcgnum4;
            }

            public void setQtcgnum4(int qtcgnum4) {
                this.qtcgnum4 = qtcgnum4;
            }
        }

        /**
         * count2 is int and count3, count4 are double, matching the JsgcBean layout, so count3 and
         * count4 can hold fractional values even where TdjyBean and QtcgBean cannot.
         */
        public static class CountBean {
            private int count2;
            private double count3;
            private double count4;

            public int getCount2() {
                return count2;
            }

            public void setCount2(int count2) {
                this.count2 = count2;
            }

            public double getCount3() {
                return count3;
            }

            public void setCount3(double count3) {
                this.count3 = count3;
            }

            public double getCount4() {
                return count4;
            }

            /**
             * Overwrites without checks; a negative or NaN value is stored as given.
             */
            public void setCount4(double count4) {
                this.count4 = count4;
            }
        }
    }
}
