/*
 * Plain data holder for one kasai record: area, name, phone, id and years of experience.
 */
package com.alrovia.online.kasai;

public class Kasai {
    public String Area;
    public String Name;
    public String Phone;
    public int Id;
    public int Experience;
}
