/*
 * Converts stock codes between a bare six-character form, an eight-character form with an sh or sz
 * prefix, and a seven-character form with a 0 or 1 prefix.
 */
package com.jalrovan.wz.gppzt.utils;

/**
 * 股票代码转换与判断
 */

public class StockTransferUtil {
       //六位数转八位
       public static String sixToEight(String stockNo){
           // Only six-character codes change: a leading 6 gives sh, so 600000 becomes sh600000,
           // and any other start gives sz, so 000001 becomes sz000001.
           if (stockNo!=null&&stockNo.length()==6){
               if (!stockNo.substring(0,1).equals("6")){
                   stockNo="sz"+stockNo;
               }else {
                   stockNo="sh"+stockNo;
                }
           }
           return stockNo;
       }
        //八位数转六位
       public static String eightToSix(String stockNo){
           // Removes every sz and sh anywhere in the string, so a code without a prefix comes back
           // unchanged.
           stockNo= stockNo.replace("sz","").replace("sh","");
           return stockNo;
       }

      //八位数转七位
      public static String EightToSeven(String stockNo){
           // Only eight-character codes change: sh600000 becomes 0600000, and any other prefix
           // gives 1, so sz000001 becomes 1000001.
           if (stockNo!=null&&stockNo.length()==8){
              if (stockNo.substring(0,2).equals("sh")){
                  stockNo="0"+stockNo.substring(2,8);
              }else {
                  stockNo="1"+stockNo.substring(2,8);
              }
           }
           return stockNo;
      }
}
