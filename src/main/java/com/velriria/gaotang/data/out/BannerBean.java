package com.velriria.gaotang.data.out;

import java.util.List;

/**
 * The home banner: the pictures to cycle and the seconds each one shows.
 */
public class BannerBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int speed;
        private List<BannerData> banner;

        public int getSpeed() {
            return speed;
        }

        public List<BannerData> getBanner() {
            return banner;
        }

        public static class BannerData {
            private String ad_title;
            private String ad_url;
            /**
             * A path on the server, to be put after its host.
             */
            private String ad_images;

            public String getAd_title() {
                return ad_title;
            }

            public String getAd_url() {
                return ad_url;
            }

            public String getAd_images() {
                return ad_images;
            }
        }
    }
}
