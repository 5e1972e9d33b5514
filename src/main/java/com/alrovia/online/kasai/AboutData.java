/*
 * Three static arrays that are read by index, giving for each team member a name, a role text and
 * an image resource.
 */
package com.alrovia.online.kasai;

public class AboutData {
    static String[] nameArray = {
            "Alex Morgan",
            "Jordan Blake",
            "Casey Brooks",
            "Taylor Reed",
            "Riley Hart",
            "Sam Carter",
            "Jamie Quinn"
    };

    static String[] designationArray = {
            "Founder",
            "DBA (Co-Founder)",
            "Frontend Developer & DBA",
            "DBA (Co-Founder)",
            "Developer (Co-Founder)",
            "Branch Manager",
            "Branch Manager"
    };

    /**
     * Each array has seven entries in the same order, so a person added or removed must change all
     * three at the same index to keep them aligned.
     */
    static Integer[] drawableArray = {
            R.drawable.asad,
            R.drawable.nabeel,
            R.drawable.ehsan,
            R.drawable.sajjad,
            R.drawable.waqar,
            R.drawable.muqeet,
            R.drawable.tayyab
    };
}
