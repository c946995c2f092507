/*
 * Row model with three public strings, plus a fixed table of twelve rows. In each row, title1 is a
 * two-digit index, title2 is a month.day range and title3 is a name. getData builds a new list on
 * every call, in index order from 01 to 12.
 */
package qing.egg.spds.entity;

import java.util.ArrayList;
import java.util.List;

public class XingZuoModel {
    public XingZuoModel(String title1,String title2,String title3){
        this.title1=title1;
        this.title2=title2;
        this.title3=title3;

    }

    public String title1;
    public String title2;
    public String title3;

    public static List<XingZuoModel>getData(){
        List<XingZuoModel>models=new ArrayList<>();
        models.add(new XingZuoModel("01", "1.20-2.18","水瓶座"));
        models.add(new XingZuoModel("02", "2.19-3.20","双鱼座"));
        models.add(new XingZuoModel("03", "3.21-4.19","白羊座"));
        models.add(new XingZuoModel("04", "4.20-5.20","金牛座"));
        models.add(new XingZuoModel("05", "5.21-6.21","双子座"));
        models.add(new XingZuoModel("06", "6.22-7.22","巨蟹座"));
        models.add(new XingZuoModel("07", "7.23-8.22","狮子座"));
        models.add(new XingZuoModel("08", "8.23-9.22","处女座"));
        models.add(new XingZuoModel("09", "9.23-10.23","天秤座"));
        models.add(new XingZuoModel("10", "10.24-11.22","天蝎座"));
        models.add(new XingZuoModel("11", "11.23-12.21","射手座"));
        // This is the only row whose range crosses the year boundary: its start, 12.22, comes
        // after its end, 1.19. Any comparison of dates against these ranges must handle that wrap.
        models.add(new XingZuoModel("12", "12.22-1.19","摩羯座"));

        return models;
    }
}
