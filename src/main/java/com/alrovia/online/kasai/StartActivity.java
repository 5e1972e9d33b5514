/*
 * Home screen whose public methods taking a View act as its click handlers. They start
 * MainActivity either for the area picked in a spinner or for the device's last known position, or
 * they open the about screen. MainActivity tells the searches apart by the extras: area alone, or
 * cord true with lat and long as doubles.
 */
package com.alrovia.online.kasai;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }

    public void searchByArea(View view) {
        Spinner area = findViewById(R.id.area);
        // getSelectedItem is cast to String, so the spinner's entries must be strings.
        startActivity(new Intent(this, MainActivity.class).putExtra("area", (String) area.getSelectedItem()));
    }

    public void detectLocation(View view) {
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without permission the method only asks and returns; no result callback is
            // overridden, so the user must tap again after granting.
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION}, 1);
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS is tried first, then network; both return only a cached fix and never request a new
        // one.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // If neither provider has a fix, the method shows a toast and does not navigate.
        if (location == null) {
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, MainActivity.class).putExtra("cord", true)
                .putExtra("lat", location.getLatitude()).putExtra("long", location.getLongitude()));
    }

    public void about(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }
}
