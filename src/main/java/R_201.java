/**
 * Holds one record as fourteen public String fields, all starting empty. Copy sets each field of
 * this object to a new String built from the matching field of the given record and returns this,
 * so calls can be chained. A null field in the source makes new String throw NullPointerException,
 * leaving the fields before it already copied.
 */
public class R_201 {
    // ТИП ДАННЫХ ДЛЯ ХРАНЕНИЯ ПОГОД
    public String city = new String();
    public String date = new String();
    public String time = new String();
    public String week = new String();
    public String cloud = new String();
    public String prec = new String();
    public String rp = new String();
    public String sp = new String();
    public String press = new String();
    public String temp = new String();
    public String wind = new String();
    public String dir = new String();
    public String wet = new String();
    public String heat = new String();

    public R_201 Copy(R_201 from) {
        String fcity = from.city;
        this.city = new String(fcity);
        String fdate = from.date;
        this.date = new String(fdate);
        String ftime = from.time;
        this.time = new String(ftime);
        String fweek = from.week;
        this.week = new String(fweek);
        String fcloud = from.cloud;
        this.cloud = new String(fcloud);
        String fprec = from.prec;
        this.prec = new String(fprec);
        String frp = from.rp;
        this.rp = new String(frp);
        String fsp = from.sp;
        this.sp = new String(fsp);
        String fpress = from.press;
        this.press = new String(fpress);
        String ftemp = from.temp;
        this.temp = new String(ftemp);
        String fwind = from.wind;
        this.wind = new String(fwind);
        String fdir = from.dir;
        this.dir = new String(fdir);
        String fwet = from.wet;
        this.wet = new String(fwet);
        String fheat = from.heat;
        this.heat = new String(fheat);

        return this;
    }
}
