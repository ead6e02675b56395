/*
 * Hosts four audio tool pages (booster, equalizer, bass, spectrum) in a swipeable pager with a tab
 * row, plus a mini player that mirrors music playing in other apps. onCreate sizes the views,
 * loads ads when online and ads are enabled, sends the user to a redirect link if the app is
 * flagged not live, sets up the shared audio manager, preset list and song-info listener, then
 * wires pages and buttons. A runnable that re-posts itself every 500 ms polls the audio manager to
 * update the play icon, start the playback service once and refresh its notification, and stops
 * once onDestroy sets the destroyed flag. Tab clicks pass through an interval counter that shows
 * an interstitial only after a set number of taps.
 */
package com.velrelor.superbassbooster.volumebooster.Activity;

import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.databinding.ActivityMainBinding;
import com.velrelor.superbassbooster.volumebooster.AdAdmob;
import com.velrelor.superbassbooster.volumebooster.Adapter.Vp_Adapter;
import com.velrelor.superbassbooster.volumebooster.Fragment.Bass_Fragment;
import com.velrelor.superbassbooster.volumebooster.Fragment.Booster_Fragment;
import com.velrelor.superbassbooster.volumebooster.Fragment.Equalizer_Fragment;
import com.velrelor.superbassbooster.volumebooster.Fragment.Spectrum_Fragment;
import com.velrelor.superbassbooster.volumebooster.Model.Presets;
import com.velrelor.superbassbooster.volumebooster.Service.PlayService;
import com.velrelor.superbassbooster.volumebooster.Service.VolumeBoosterService;
import com.velrelor.superbassbooster.volumebooster.Utils.SharePrefs;
import com.velrelor.superbassbooster.volumebooster.Utils.SongInfoReceiver;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the application context and polled by the 500 ms loop; static, so
     * it can be read without a reference to this activity.
     */
    public static AudioManager audioManager;
    /**
     * Rebuilt on each onCreate by setPresets with 23 named entries, the last being Custom.
     */
    public static ArrayList<Presets> presets;
    /**
     * Null until initializeAds runs, and replaced by a new instance on each call, so the show path
     * checks both null and isReady.
     */
    public static MaxInterstitialAd interstitialdMax;
    ImageView boosterIcon, equalizerIcon, bassIcon, spectrumIcon;

    RelativeLayout headerLayout;
    TextView headerText;
    ActivityMainBinding binding;
    String logTag = "tag";
    /**
     * Set in onDestroy; the polling runnable reads it to decide whether to post itself again.
     */
    boolean destroyed = false;
    Handler handler = new Handler();
    /**
     * Set true only by the poll when music is active; the transport buttons use it to choose
     * between opening a player and sending media keys.
     */
    boolean playing = false;


    /**
     * Overwritten by the metadata callback in setname, and reset to Unknown each time setname
     * runs.
     */
    String artistName = "Unknown";
    String songTitle = "Unknown";



    /**
     * Makes sure the poll starts PlayService at most once per activity instance.
     */
    boolean serviceStarted = false;

    /**
     * Filled by the load callback; stays null until a load succeeds and is set back to null after
     * a failed load.
     */
    private InterstitialAd interstitialAdmob;

    /**
     * Checks network types 0 and 1 (the platform's mobile and Wi-Fi constants) first, then falls
     * back to the active network, which must be both connected and available.
     */
    private boolean InternetIsConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if ((connectivityManager.getNetworkInfo(0) != null && connectivityManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) ||
                (connectivityManager.getNetworkInfo(1) != null && connectivityManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();

    }

    /**
     * Must run after setContentView so findViewById finds the views, and before any other
     * HelperResizer call, because it stores the screen size there. Square buttons pass true so
     * height scales by screen height, e.g. play at 50x50 on a 720x1280 screen becomes 33x33, and
     * the header at 1080x150 becomes 720x100.
     */
    private void setSize() {
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(findViewById(R.id.header), 1080, 150,false);
        HelperResizer.setSize(findViewById(R.id.booster_1), 270, 180,false);
        HelperResizer.setSize(findViewById(R.id.equalizer_1), 270, 180,false);
        HelperResizer.setSize(findViewById(R.id.bass_1), 270, 180,false);
        HelperResizer.setSize(findViewById(R.id.spectrum_1), 270, 180,false);
        HelperResizer.setSize(findViewById(R.id.play), 50, 50,true);
        HelperResizer.setSize(findViewById(R.id.next), 40, 40,true);
        HelperResizer.setSize(findViewById(R.id.previous), 40, 40,true);
    }


    /**
     * Requests a banner and fresh AdMob and MAX interstitials, but only when online with ads
     * enabled. It is called again after each interstitial is shown, so a replacement starts
     * loading for the next threshold. The AdMob result arrives later in the callback, not by the
     * time this method returns.
     */
    public void initializeAds() {

        if (InternetIsConnected() && Setting.IKLAN_AKTIF) {
            // ads admob bannerAd
            AdAdmob adAdmob = new AdAdmob(this);
            adAdmob.BannerAd(findViewById(R.id.bannerAd),this);
            //full ads interstitial admob
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, Setting.ADMOB_INTER, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Kept for tampilkaniklaninterstitial, which tries this ad before the MAX one.
                    interstitialAdmob = interstitialAd;
                    Log.i("adslog","onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.i("adslog",loadAdError.getMessage());
                    // Cleared so the show path falls through to the MAX interstitial.
                    interstitialAdmob = null;
                }
            });
            //ads MAX inter
            interstitialdMax = new MaxInterstitialAd(Setting.MAX_INTER, this);
            // Loading is asynchronous; isReady reports when the ad can be shown.
            interstitialdMax.loadAd();
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // setSize and the findViewById calls below need the content view in place first.
        setContentView(binding.getRoot());
        //set size controll
        setSize();

        headerLayout = findViewById(R.id.rel_1);
        headerText = findViewById(R.id.text_header);
        boosterIcon = findViewById(R.id.booster_1);
        equalizerIcon = findViewById(R.id.equalizer_1);
        bassIcon = findViewById(R.id.bass_1);
        spectrumIcon = findViewById(R.id.spectrum_1);

        //ads controll
        if (InternetIsConnected() && Setting.IKLAN_AKTIF) {
            //instance AudienceNetworkAds
            AdSettings.setDataProcessingOptions(new String[]{});
            //applovin
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // This toggles the current mute state, but the explicit MAX mute setting a few lines
            // below replaces it.
            AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());

            //initialize ads
            initializeAds();

            //max mute controller
            AppLovinSdk.getInstance(MainActivity.this).getSettings().setMuted(Setting.MAX_ADS_MUTE);
            //admob mute controller
            MobileAds.setAppMuted(Setting.ADMOB_ADS_MUTE);

            //ads launch fullscren admob
            AdAdmob adAdmob= new AdAdmob(this);
            // Launch-time full-screen ad through the AdAdmob helper, separate from the
            // interstitials shown on tab clicks.
            adAdmob.FullscreenAd(this);
        }

        //cek if app is no live
        if (!Setting.APP_IS_LIVE){
            // The link opens in an outside activity and finish is requested, but finish does not
            // return, so the rest of onCreate still runs in this call.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Setting.LINK_REDIRECT));
            startActivity(webIntent);
            finish();
        }

        //call share pref
        new SharePrefs(this);


        // The application context keeps the static AudioManager from holding this activity.
        audioManager = (AudioManager) this.getApplicationContext().getSystemService(AUDIO_SERVICE);
        VolumeBoosterService.init(this);


        setPresets();


        // Registers the song-info listener that fills artistName and songTitle; onResume calls it
        // again.
        setname();


        // The order of these pages sets indices 0 to 3, which the tab clicks and the scroll
        // listener below depend on.
        Vp_Adapter vp_adapter = new Vp_Adapter(getSupportFragmentManager());
        vp_adapter.addFragment(new Booster_Fragment(), "Booster");
        vp_adapter.addFragment(new Equalizer_Fragment(), "Equalizer");
        vp_adapter.addFragment(new Bass_Fragment(), "Bass");
        vp_adapter.addFragment(new Spectrum_Fragment(), "Spectrum");
        // A limit of 3 with four pages keeps every page alive, so switching tabs does not rebuild
        // fragments.
        binding.vpager.setOffscreenPageLimit(3);
        binding.vpager.setAdapter(vp_adapter);
        // Icons are updated in onPageScrolled, whose first argument is the leftmost visible page,
        // so highlights follow a swipe as it happens. Only the tab clicks change the header text
        // and visibility; a swipe leaves them as they were.
        binding.vpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (i == 0) {
                    boosterIcon.setImageResource(R.drawable.booster_press);
                    equalizerIcon.setImageResource(R.drawable.equalizer);
                    bassIcon.setImageResource(R.drawable.bass);
                    spectrumIcon.setImageResource(R.drawable.spectrum_1);
                } else if (i == 1) {
                    boosterIcon.setImageResource(R.drawable.booster);
                    equalizerIcon.setImageResource(R.drawable.equalizer_press);
                    bassIcon.setImageResource(R.drawable.bass);
                    spectrumIcon.setImageResource(R.drawable.spectrum_1);
                } else if (i == 2) {
                    boosterIcon.setImageResource(R.drawable.booster);
                    equalizerIcon.setImageResource(R.drawable.equalizer);
                    bassIcon.setImageResource(R.drawable.bass_press);
                    spectrumIcon.setImageResource(R.drawable.spectrum_1);
                } else if (i == 3) {
                    boosterIcon.setImageResource(R.drawable.booster);
                    equalizerIcon.setImageResource(R.drawable.equalizer);
                    bassIcon.setImageResource(R.drawable.bass);
                    spectrumIcon.setImageResource(R.drawable.spectrum_press_1);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Each tab click first counts toward an interstitial (or shows one), then moves the pager,
        // sets the header and highlights its own icon.
        binding.booster.setOnClickListener(view -> {
            tampilkaniklaninterstitial();
            binding.vpager.setCurrentItem(0);
            headerLayout.setVisibility(View.VISIBLE);
            headerText.setText("Volume Booster");
            boosterIcon.setImageResource(R.drawable.booster_press);
            equalizerIcon.setImageResource(R.drawable.equalizer);
            bassIcon.setImageResource(R.drawable.bass);
            spectrumIcon.setImageResource(R.drawable.spectrum_1);
        });
        binding.equalizer.setOnClickListener(view -> {
            tampilkaniklaninterstitial();
            binding.vpager.setCurrentItem(1);
            // The equalizer tab hides the header instead of setting its text.
            headerLayout.setVisibility(View.GONE);

            boosterIcon.setImageResource(R.drawable.booster);
            equalizerIcon.setImageResource(R.drawable.equalizer_press);
            bassIcon.setImageResource(R.drawable.bass);
            spectrumIcon.setImageResource(R.drawable.spectrum_1);
        });
        binding.bass.setOnClickListener(view -> {
            tampilkaniklaninterstitial();
            binding.vpager.setCurrentItem(2);
            headerLayout.setVisibility(View.VISIBLE);
            headerText.setText("Enable Equalizer");
            boosterIcon.setImageResource(R.drawable.booster);
            equalizerIcon.setImageResource(R.drawable.equalizer);
            bassIcon.setImageResource(R.drawable.bass_press);
            spectrumIcon.setImageResource(R.drawable.spectrum_1);
        });
        binding.spectrum.setOnClickListener(view -> {
            tampilkaniklaninterstitial();
            binding.vpager.setCurrentItem(3);
            headerLayout.setVisibility(View.VISIBLE);
            headerText.setText("Spectrum");
            boosterIcon.setImageResource(R.drawable.booster);
            equalizerIcon.setImageResource(R.drawable.equalizer);
            bassIcon.setImageResource(R.drawable.bass);
            spectrumIcon.setImageResource(R.drawable.spectrum_press_1);
        });


        // Runs on the main thread every 500 ms while destroyed is false; play state and song text
        // change only through this polling, not through playback callbacks.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (audioManager.isMusicActive()) {
                    playing = true;
                    binding.play.setImageResource(R.drawable.pause_1);
                    if (!serviceStarted) {
                        // The serviceStarted flag stops later ticks from starting the service
                        // again.
                        startService(new Intent(MainActivity.this, PlayService.class));
                        serviceStarted = true;
                    }
                    // Any exception while refreshing the PlayService notification is ignored; the
                    // next tick, 500 ms later, tries again.
                    try {
                        PlayService.notification.notify(PlayService.NOTIFICATION_ID, PlayService.mBuilder.build());
                    } catch (Exception e) {
                    }
                } else {
                    binding.play.setImageResource(R.drawable.play);
                    try {
                        PlayService.notification.notify(PlayService.NOTIFICATION_ID, PlayService.mBuilder.build());
                    } catch (Exception e) {
                    }
                }

                // Once playing is true, the text keeps showing the last known artist and title
                // even while music is paused.
                if (playing) {
                    binding.artistname.setText(artistName);
                    binding.openplayer.setText(songTitle);
                    try {
                        PlayService.notification.notify(PlayService.NOTIFICATION_ID, PlayService.mBuilder.build());
                    } catch (Exception e) {
                    }
                } else {
                    // Placeholder shown while no music has been detected.
                    binding.openplayer.setText("Open Your favorite player");
                    binding.artistname.setText("");
                }
                // Without this check the runnable would keep posting itself after the activity is
                // destroyed.
                if (!destroyed) {
                    handler.postDelayed(this, 500);
                }
            }
        });

        // If no music has been detected, the button opens the device's music player. Otherwise it
        // sends pause when music is active and play when it is not.
        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(logTag, "onClick: play ");
                if (!playing) {
                    try {
                        Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                        startActivity(intent);
                    } catch (Exception e) {

                        // Reached when no installed activity handles the music player intent.
                        Toast.makeText(getApplicationContext(), "No music player found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    KeyEvent event = null;
                    if (audioManager.isMusicActive()) {
                        event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE);
                        // dispatchMediaKeyEvent needs API 19, so older devices return without
                        // sending anything.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            return;
                        }
                    } else {
                        event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            return;
                        }
                    }
                    // Only the key-down event is sent; no matching key-up follows.
                    audioManager.dispatchMediaKeyEvent(event);
                }
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playing) {
                    try {
                        Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                        startActivity(intent);
                    } catch (Exception e) {

                        Toast.makeText(getApplicationContext(), "No music player found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT);
                    // The icon switches to pause at once; the next poll resets it to play if music
                    // is not active.
                    binding.play.setImageResource(R.drawable.pause_1);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        return;
                    }
                    Log.d(logTag, "onClick: next");
                    audioManager.dispatchMediaKeyEvent(event);
                }
            }
        });
        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playing) {
                    try {
                        Intent intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                        startActivity(intent);
                    } catch (Exception e) {

                        Toast.makeText(getApplicationContext(), "No music player found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                    binding.play.setImageResource(R.drawable.pause_1);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        return;
                    }
                    audioManager.dispatchMediaKeyEvent(event);
                }
            }
        });
    }

    /**
     * Setting the flag stops the polling loop at its next tick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Runs setname again, which resets artist and title to Unknown until the next metadata
     * callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setname();
    }

    /**
     * Each entry is a name and five band values; Flat and Custom are all zero, Bass Boost raises
     * the first two values (1000, 800) and Treble Boost the last two (600, 800).
     */
    public void setPresets() {
        presets = new ArrayList<>();
        presets.clear();
        presets.add(new Presets("Normal", 300, 0, 0, 0, 300));
        presets.add(new Presets("Classical", 500, 300, -200, 400, 400));
        presets.add(new Presets("Dance", 600, 0, 200, -200, 100));
        presets.add(new Presets("Flat", 0, 0, 0, 0, 0));
        presets.add(new Presets("Folk", 200, 0, 0, 200, -100));
        presets.add(new Presets("Heavy Metal", 400, 100, 900, 300, 0));
        presets.add(new Presets("Hip Hop", 500, 300, 0, 100, 300));
        presets.add(new Presets("Jazz", 400, 200, -200, 200, 500));
        presets.add(new Presets("Pop", -100, 200, 500, 100, -200));
        presets.add(new Presets("Rock", 500, 300, -100, 300, 500));
        presets.add(new Presets("Acoustic", 700, 300, 0, 400, 400));
        presets.add(new Presets("Bass Boost", 1000, 800, 200, 0, 0));
        presets.add(new Presets("Treble Boost", 0, 0, 200, 600, 800));
        presets.add(new Presets("Vocal Boost", 800, 300, -100, 300, 800));
        presets.add(new Presets("HeadPhones", -500, -400, 400, 300, -300));
        presets.add(new Presets("Deep", 700, 600, -200, 400, -200));
        presets.add(new Presets("Electronic", 600, 0, 300, 0, -800));
        presets.add(new Presets("Latin", 700, 0, 0, 0, 700));
        presets.add(new Presets("Loud", 200, 0, -100, 0, 200));
        presets.add(new Presets("Lounge", 600, 0, -100, -500, 500));
        presets.add(new Presets("Piano", -300, 0, 400, -200, 300));
        presets.add(new Presets("R&B", 400, 100, 100, 600, 600));
        presets.add(new Presets("Custom", 0, 0, 0, 0, 0));
    }


    /**
     * Resets the stored names, then registers a listener whose callback writes both fields and
     * both text views. A null artist resets both to Unknown, even when a song title is given.
     */
    public void setname() {
        artistName = "Unknown";
        songTitle = "Unknown";


        SongInfoReceiver.init(this, new SongInfoReceiver.OnMetaChanged() {
            @Override
            public void onMetaChanged(String artist, String song) {
                if (artist != null) {
                    artistName = artist;
                    songTitle = song;
                } else {
                    artistName = "Unknown";
                    songTitle = "Unknown";
                }

                binding.artistname.setText(artistName);
                binding.openplayer.setText(songTitle);
            }
        });


    }

    /**
     * With INTERVAL at 3 and COUNTER starting at 0, taps one to three raise the counter to 3, and
     * the fourth tap shows an ad and resets it to 0, so an ad comes every INTERVAL + 1 taps. The
     * AdMob ad is tried first and MAX is used only if it is ready. When offline or with ads off,
     * nothing happens and the counter does not change.
     */
    public void tampilkaniklaninterstitial() {
        if (InternetIsConnected() && Setting.IKLAN_AKTIF) {
            Log.i("adslog","counter "+Setting.COUNTER);
            if (Setting.COUNTER >= Setting.INTERVAL) {
                if (interstitialAdmob != null) {
                    interstitialAdmob.show(this);
                    // Starts loading replacement ads for the next time the threshold is reached.
                    initializeAds();
                    Log.i("adslog","ads show admob ");
                } else if (interstitialdMax != null && interstitialdMax.isReady()) {
                    interstitialdMax.showAd();
                    initializeAds();
                    Log.i("adslog","ads show max ");
                }
                // counter resets once the interval is reached, whether or not an ad was shown
                Setting.COUNTER = 0;

            } else {
                Setting.COUNTER++;
            }
        }
    }
}
