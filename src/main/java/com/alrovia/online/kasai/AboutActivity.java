/*
 * Builds the team screen in code, with no XML layout: one TextView per entry of AboutData's three
 * parallel arrays, stacked in a vertical LinearLayout inside a ScrollView.
 */
package com.alrovia.online.kasai;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // The loop length comes from nameArray alone, so designationArray and drawableArray must
        // be at least as long or indexing throws.
        for (int i = 0; i < AboutData.nameArray.length; i++) {
            TextView person = new TextView(this);
            person.setText(AboutData.nameArray[i] + "\n" + AboutData.designationArray[i]);
            // The drawable resource goes on the left, and the zeros leave the other three sides
            // empty.
            person.setCompoundDrawablesWithIntrinsicBounds(AboutData.drawableArray[i], 0, 0, 0);
            list.addView(person);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
