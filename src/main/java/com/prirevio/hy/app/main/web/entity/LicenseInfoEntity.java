/*
 * Models a nested result. At the top level are direction, a long log_id, a words_result_num count
 * and words_result, which has fourteen fields named in Chinese. Each of those fields pairs a words
 * string with a location box of top, left, width and height ints. Every class, nested ones
 * included, implements Serializable, because Java serialization requires that of each
 * non-transient field type in the tree. Each entry class declares its own LocationBean. The
 * fourteen are identical in shape but are distinct types, so a box cannot be assigned to another
 * entry's location without copying its four ints.
 */
package com.prirevio.hy.app.main.web.entity;

import java.io.Serializable;

/**
 * LicenseInfoEntity
 */
public class LicenseInfoEntity implements Serializable {

    /**
     * direction
     */
    public int direction;

    /**
     * log_id
     */
    public long log_id;

    /**
     * words_result
     */
    public WordsResultBean words_result;

    /**
     * words_result_num
     */
    public int words_result_num;

    /**
     * Has one field per entry, and an entry absent from the data stays null, so a path such as
     * words_result.法人.words needs a null check at each step. Nothing here ties words_result_num to
     * how many of these fields are non-null.
     */
    public static class WordsResultBean implements Serializable {
        /**
         * 法人
         */
        public LegalPersonBean 法人;

        /**
         * 成立日期
         */
        public EstablishDateBean 成立日期;

        /**
         * 有效期
         */
        public ValidityBean 有效期;

        /**
         * 地址
         */
        public AddressBean 地址;

        /**
         * 实收资本
         */
        public PaidInCapitalBean 实收资本;

        /**
         * 单位名称
         */
        public CompanyNameBean 单位名称;

        /**
         * 注册资本
         */
        public RegisteredCapitalBean 注册资本;

        /**
         * 登记机关
         */
        public RegistrationAuthorityBean 登记机关;

        /**
         * 社会信用代码
         */
        public CreditCodeBean 社会信用代码;

        /**
         * 税务登记号
         */
        public TaxRegistrationNoBean 税务登记号;

        /**
         * 类型
         */
        public TypeBean 类型;

        /**
         * 组成形式
         */
        public ComponentFormBean 组成形式;
        /**
         * 经营范围
         */
        public BusinessScopeBean 经营范围;
        /**
         * 证件编号
         */
        public CertificateNumberBean 证件编号;

        /**
         * Type of the 法人 field; words stays null when the entry omits it.
         */
        public static class LegalPersonBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public LegalPersonBean.LocationBean location;

            /**
             * The four ints are primitives that default to 0, so a present location never has a
             * null coordinate.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 成立日期 field; words stays raw text, and this class does no date parsing.
         */
        public static class EstablishDateBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public EstablishDateBean.LocationBean location;

            /**
             * The right edge is left + width; for example, left 40 and width 200 put it at 240.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 有效期 field; its text stays one String and is not split into parts.
         */
        public static class ValidityBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public ValidityBean.LocationBean location;

            /**
             * The class is static, so instances are created without any enclosing ValidityBean.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 地址 field, with the text held whole in words.
         */
        public static class AddressBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public AddressBean.LocationBean location;

            /**
             * The bottom edge is top + height; for example, top 15 and height 30 put it at 45.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 实收资本 field; words is a String, not a number, and nothing here converts it.
         */
        public static class PaidInCapitalBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public PaidInCapitalBean.LocationBean location;

            /**
             * The area is width * height in int arithmetic; for example, 300 by 40 gives 12000.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 单位名称 field, paired with its own location box.
         */
        public static class CompanyNameBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public CompanyNameBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 注册资本 field; like 实收资本, its text must be parsed before the two values can be
         * compared as numbers.
         */
        public static class RegisteredCapitalBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public RegisteredCapitalBean.LocationBean location;

            /**
             * The centre x is left + width / 2 with integer division; for example, left 10 and
             * width 5 give 12.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 登记机关 field, with its text held in words.
         */
        public static class RegistrationAuthorityBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public RegistrationAuthorityBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 社会信用代码 field; as a String, words keeps leading zeros and letters exactly.
         */
        public static class CreditCodeBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public CreditCodeBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 税务登记号 field, kept apart from 社会信用代码 with its own box.
         */
        public static class TaxRegistrationNoBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public TaxRegistrationNoBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 类型 field; words is free text and is not mapped to a fixed set of values.
         */
        public static class TypeBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public TypeBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 组成形式 field, with its text held as given.
         */
        public static class ComponentFormBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public ComponentFormBean.LocationBean location;

            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 证件编号 field. It is declared after 经营范围 in WordsResultBean even though its
         * class comes first here, and that order has no effect on Java serialization.
         */
        public static class CertificateNumberBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public CertificateNumberBean.LocationBean location;

            /**
             * A box of all zeros cannot be told apart from one whose coordinates were never set.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }

        /**
         * Type of the 经营范围 field; the text, whatever its length, sits in one words String.
         */
        public static class BusinessScopeBean implements Serializable {
            /**
             * words
             */
            public String words;

            /**
             * location
             */
            public BusinessScopeBean.LocationBean location;

            /**
             * The width and height are ints, so a box can span at most 2147483647 units along each
             * axis.
             */
            public static class LocationBean implements Serializable {
                /**
                 * top
                 */
                public int top;

                /**
                 * width
                 */
                public int width;

                /**
                 * left
                 */
                public int left;

                /**
                 * height
                 */
                public int height;
            }
        }
    }
}
