/*
 * Runs the splash screen. It sizes the views, plays the animated image through Glide and, when a
 * network is up and Setting.REMOTE_ON holds, starts a Volley GET whose JSON overwrites the static
 * Setting fields. Separately, a 2000 ms main-looper timer opens Start_Screen and finishes this
 * activity. The download is never awaited, so a response that arrives after the timer still
 * updates Setting. Any code that reads Setting before the response arrives sees the defaults.
 * Volley delivers the response on the main thread, the same thread as the timer, so the two never
 * run at once.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.velrelor.superbassbooster.R;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {
    ImageView gifView;
    public static String fullscreen_exit = "11";
    public static String fullscreen_start = "11";
    public static String nativeid_start = "11";
    public static String appopen = "11";
    public static String pubid = "11";
    private long secondsRemaining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must follow setContentView, because setSize looks views up by id.
        setSize();
        gifView = findViewById(R.id.gif);
        Glide.with(this)
                .load(R.drawable.splash_gif)
                .into(gifView);

        // When offline or when remote loading is off, no request is made and Setting keeps its
        // defaults for this run.
        if (checkConnectivity() && Setting.REMOTE_ON) {
            loadUrlData();
        }

        // The delay is fixed at 2000 ms whether or not the download has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash screen left with Back or made again meanwhile opens nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                startActivity(new Intent(Splash.this, Start_Screen.class));
                finish();
            }
        }, 2000);
    }

    /**
     * Screen pixel size is stored in HelperResizer first, because the sizing and margin calls
     * below come after it.
     */
    private void setSize(){
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(findViewById(R.id.logo), 743, 907, true);
        HelperResizer.setSize(findViewById(R.id.text), 553, 178, true);
        HelperResizer.setSize(findViewById(R.id.gif), 300, 300, true);
        HelperResizer.setMargin(findViewById(R.id.logo),0, 80, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.text),0, 60, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.gif),0, 90, 0, 0);
    }

    /**
     * True only when an active network exists that reports both connected and available. No active
     * network gives null, which yields false.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    private void loadUrlData() {
        // Setting.URL_DATA is read at call time, so a change to it before this call picks the
        // source.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Setting.URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            // Expects an object whose "Remote" array holds objects with all ten
                            // keys. Every element overwrites the same fields, so the last element
                            // wins, and an empty array changes nothing.
                            JSONObject obj = new JSONObject(response);
                            JSONArray jsonArray = obj.getJSONArray("Remote");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // A missing key or a wrong type throws partway through. For
                                // example, if "MAX_INTER" is absent, IKLAN_AKTIF, ADMOB_INTER and
                                // ADMOB_BANNER are already set, and the later fields keep their
                                // values.
                                JSONObject myjson = jsonArray.getJSONObject(i);
                                Setting.IKLAN_AKTIF = myjson.getBoolean("IKLAN_AKTIF");
                                Setting.ADMOB_INTER = myjson.getString("ADMOB_INTER");
                                Setting.ADMOB_BANNER = myjson.getString("ADMOB_BANNER");

                                Setting.MAX_INTER = myjson.getString("MAX_INTER");
                                Setting.INTERVAL = myjson.getInt("INTERVAL");
                                Setting.COUNTER = myjson.getInt("COUNTER");
                                Setting.ADMOB_ADS_MUTE = myjson.getBoolean("ADMOB_ADS_MUTE");
                                Setting.MAX_ADS_MUTE = myjson.getBoolean("MAX_ADS_MUTE");
                                Setting.APP_IS_LIVE = myjson.getBoolean("APP_IS_LIVE");
                                Setting.LINK_REDIRECT = myjson.getString("LINK_REDIRECT");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // errors are ignored; the default settings stay in use
                    }
                });
        // A new request queue is created on every call, and stopped once its request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // stop() ends the queue's dispatcher threads once its single request is done, whether it
        // succeeded or failed, so each call's queue does not linger.
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        // Returns at once; the listeners above run later on the main thread.
        requestQueue.add(stringRequest);
    }

}
