package com.melnotia.chixia.life.utils;

import java.math.BigDecimal;

/**
 * 价格计算工具类
 */
public class PriceUtils {

    /**
     * 价格相加
     * @param price1 第一个价格
     * @param price2 第二个价格
     * @return 两个价格之和
     */
    public static String priceAdd(String price1,String price2){
        // Null input throws NullPointerException and "" throws NumberFormatException. The result
        // keeps the larger input scale: "1.5"+"2.25" gives "3.75", "1"+"2" gives "3".
        BigDecimal price1bl = new BigDecimal(price1);
        BigDecimal price2bl = new BigDecimal(price2);
        return price1bl.add(price2bl).toString();
    }

    /**
     * 价格相减
     * @param price1 第一个价格
     * @param price2 第二个价格
     * @param price3 第三个价格
     * @return 第一个价格减去后两个价格之差，不大于0时返回0.00
     */
    public static String priceSubtract(String price1, String price2,String price3){
        BigDecimal price1bl = new BigDecimal(price1);
        BigDecimal price2bl = new BigDecimal(price2);
        BigDecimal price3bl = new BigDecimal(price3);
        // Only a strictly positive difference is returned, at the inputs' scale. Zero or less
        // gives the fixed "0.00": "10"-"3"-"7.5" gives "0.00".
        if(price1bl.subtract(price2bl).subtract(price3bl).compareTo(BigDecimal.ZERO) == 1){
            return price1bl.subtract(price2bl).subtract(price3bl).toString();
        }else{
            return "0.00";
        }
    }
    /**
     * 单价乘以数量
     * @param price 单价
     * @param num 数量
     * @return 价格
     */
    public static String priceMultiply(String price, String num){
        // Only num is defaulted to 0; a null or empty price still throws.
        BigDecimal price1bl = new BigDecimal(price);
        //如果参数为空，设置成0
        BigDecimal price2bl = new BigDecimal((num == null || "".equals(num))?"0":num);
        // HALF_DOWN rounds an exact tie toward zero: "0.335"×"3" = 1.005 gives "1.00".
        return price1bl.multiply(price2bl).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString();
    }

    /**
     * 单价积分乘以数量
     * @param point 单位积分
     * @param num 数量
     * @return 总积分
     */
    public static String pointMultiply(String point,String num){
        BigDecimal price1bl = new BigDecimal(point);
        //如果参数为空，设置成0
        BigDecimal price2bl = new BigDecimal((num == null || "".equals(num))?"0":num);
        // Scale 0 gives a whole number, and ties round down: "2.5"×"3" = 7.5 gives "7".
        return price1bl.multiply(price2bl).setScale(0,BigDecimal.ROUND_HALF_DOWN).toString();
    }
}
