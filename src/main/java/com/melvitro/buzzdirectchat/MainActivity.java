/*
 * Sets up the main screen: it applies the saved language before inflating the layout, starts ads
 * SDK initialization, shows the home fragment with bottom navigation, subscribes to two push
 * topics, and asks for confirmation before exiting on back. The banner is created in setupAdView
 * but only requested from a global layout callback, so getAdSize can read the container's laid-out
 * width, and adLoaded keeps that request to one. initializeMobileAds works with the shared
 * AdsSettings singleton through two locks, so a caller either queues its listener, gets an
 * immediate notification, or starts initialization. Most steps sit in their own try block, so one
 * failure prints a stack trace and the rest still run.
 */
package com.melvitro.buzzdirectchat;

import ads.BannerSize;
import ads.LoadRequest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import client.AdsSettings;
import client.BackgroundInitTask;
import client.FlagReader;
import client.InitCallback;
import client.SerialInitTask;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.messaging.FirebaseMessaging;

import androidx.appcompat.app.AppCompatActivity;

import firebase.DefaultApp;

import internal.AdExecutors;
import internal.AdLog;
import internal.AdapterCreator;
import internal.Flag;
import internal.FlagDefinitions;
import internal.InitSwitches;

import java.util.Locale;

import app.main.HomeFragment;

import navigation.BottomNavigationListener;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Looked up in onCreate, and null if the layout has no such view.
     */
    public BottomNavigationView bottomNavigation;
    /**
     * Exit-confirmation dialog, built once in onCreate and reused by every back press.
     */
    public Dialog bottomSheetDialog;
    /**
     * Created in setupAdView; loadBannerAd reads it, so setupAdView must run before any load.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Set on the first global layout pass so the banner is requested once, even though the layout
     * listener keeps firing on later passes.
     */
    public boolean adLoaded = false;



    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //app start at selected language
        SharedPreferences settings = getSharedPreferences("BD_SETTINGS", Context.MODE_PRIVATE);
        // Falls back to English when nothing is stored; the locale goes onto the base resources
        // before setContentView so the layout inflates in the chosen language.
        String selectedLanguage = settings.getString("CURRENT_LANGUAGE", "en");// default language english
        Context baseContext = getBaseContext();
        Locale locale = Locale.forLanguageTag(selectedLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        baseContext.getResources().updateConfiguration(configuration, baseContext.getResources().getDisplayMetrics());
        // save selected laungage
        SharedPreferences.Editor editor = getSharedPreferences("BD_SETTINGS", Context.MODE_PRIVATE).edit();
        // Writes back the value just read, so on a first launch the default becomes the stored
        // value.
        editor.putString("CURRENT_LANGUAGE", selectedLanguage);
        editor.apply();

        setContentView(R.layout.activity_main);


        try {

            // ads init
            initializeMobileAds();
            // Only attaches the banner and a layout listener; the request is sent after the first
            // layout pass.
            setupAdView();
            // open home fragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.frame_container, new HomeFragment()).commit();
            try {
                bottomNavigation = findViewById(R.id.bottom_navigation);
                bottomSheetDialog = new Dialog(this);
                bottomSheetDialog.setContentView(R.layout.bottom_sheet);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A separate try, so a null bottomNavigation only skips listener wiring and not the
            // topic subscriptions below.
            try {
                bottomNavigation.setOnItemSelectedListener(new BottomNavigationListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // notification settings
            try {
                // Subscribes this device to two messaging topics; a failure is only printed, so
                // the screen still opens.
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(DefaultApp.getInstance());
                }
                messaging.subscribeToTopic("pakistan_notification");
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(DefaultApp.getInstance());
                }
                messaging.subscribeToTopic("all_notification");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch ( Exception e){
            e.printStackTrace();
        }
    }

    // set up ad
    public final BannerSize getAdSize() {
        // Stays 0 if reading the width throws; the height formula then gives 0 and the final clamp
        // raises it to 50.
        int adWidth = 0 ;
        try {
            // Determine the screen width (less decorations) to use for the ad width.

            float widthPixels = adContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width; window metrics
            // exist from API 30, older versions take the display metrics.
            if (widthPixels == 0) {
                widthPixels = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                        ? getResources().getDisplayMetrics().widthPixels
                        : getWindowManager().getCurrentWindowMetrics().getBounds().width();
            }

            DisplayMetrics displayMetrics = getResources()
                    .getDisplayMetrics();

            float density = displayMetrics.density;

            // Converts pixels to dp, e.g. a 1080 px container at density 2.75 gives 392.
            adWidth = (int) (widthPixels / density);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Anchored banner height, capped at 15% of the screen height.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 marks missing resources and selects BannerSize.INVALID below.
            screenHeight = -1;
        }
        BannerSize adSize;
        if (screenHeight == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // For a 2340 px screen at density 2.75 (851 dp), 15% is 128, so the cap is 90; a 300
            // dp screen caps at 45, but the final clamp still lifts it to 50.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            // Width bands choose the height: wide widths scale a 728x90 shape, narrow ones a
            // 320x50 shape, with fixed heights in between; e.g. 392 dp gives round(392/320*50) =
            // 61.
            if (adWidth > 655) {
                height = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // Height is capped at maxHeight and then raised to at least 50, so 61 stays 61 in the
            // example.
            adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }
        adSize.adaptive = true;
        return adSize;
    }

    // load the ads
    public static void loadBannerAd(MainActivity mainActivity) {
        // Called from the layout listener once the container has a width; only a missing resource
        // is caught here, and other exceptions reach that listener's catch.
        try {
            // Dynamic size with maximum height of 15% of the screen.
            mainActivity.adView.setAdUnitId(mainActivity.getResources().getString(R.string.adV_bottomNav));
            BannerSize adSize = mainActivity.getAdSize();
            if (adSize != null) {
                mainActivity.adView.setAdSize(adSize);
            }

            LoadRequest.Builder adBuilder = new LoadRequest.Builder();

            // Built from an empty builder, so the request carries no extras.
            LoadRequest adRequest = new LoadRequest(adBuilder);

            mainActivity.adView.loadAd(adRequest);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    public final void initializeMobileAds() {
        // A new listener on each call; it is queued for a running initialization or passed to the
        // start path below.
        final MobileAdsInitListener initListener = new MobileAdsInitListener();

        // Initialize the Mobile Ads SDK.
        AdsSettings mobileAdsSettingManager = AdsSettings.getInstance();
        MainActivity gContext = MainActivity.this;

        // The first lock decides who starts: a caller arriving during initialization only queues
        // its listener, one arriving after completion triggers notifyInitialized, and only a
        // caller that finds neither flag set marks initializing and goes on.
        synchronized (mobileAdsSettingManager.initLock) {
            if (mobileAdsSettingManager.initializing) {
                mobileAdsSettingManager.pendingListeners.add(initListener);
                return;
            }
            if (mobileAdsSettingManager.initialized) {
                mobileAdsSettingManager.notifyInitialized();
                return;
            }
            mobileAdsSettingManager.initializing = true;
            mobileAdsSettingManager.pendingListeners.add(initListener);
        }
        // The second lock serializes client setup and the start decision; a RemoteException is
        // logged and the start path still runs.
        synchronized (mobileAdsSettingManager.settingLock) {
            try {
                mobileAdsSettingManager.ensureClient(gContext);

                mobileAdsSettingManager.client.setInitCallback(new InitCallback(mobileAdsSettingManager));

                mobileAdsSettingManager.client.setAdapterCreator(new AdapterCreator());
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            // Flag definitions must be loaded before ASYNC_INIT is read from FlagReader below.
            FlagDefinitions.initialize(gContext);
            Flag asyncInit = FlagDefinitions.ASYNC_INIT;

            // Runs on the background executor only if both the background switch and ASYNC_INIT
            // are true; otherwise the serial executor is tried under the same flag, and if neither
            // applies startInitialization runs on this thread.
            if (((Boolean) InitSwitches.background.get()).booleanValue() && ((Boolean) FlagReader.INSTANCE.values.get(asyncInit)).booleanValue()) {
                AdLog.debug("Initializing on bg thread");
                AdExecutors.background.execute(new BackgroundInitTask(mobileAdsSettingManager, gContext, initListener));
            } else if (((Boolean) InitSwitches.serial.get()).booleanValue() && ((Boolean) FlagReader.INSTANCE.values.get(asyncInit)).booleanValue()) {
                AdExecutors.serial.execute(new SerialInitTask(mobileAdsSettingManager, gContext, initListener));
            } else {
                AdLog.debug("Initializing on calling thread");
                mobileAdsSettingManager.startInitialization(gContext);
            }
        }
    }

    // Exit Interface
    @Override
    public final void onBackPressed() {
        // Replaces the default back behaviour: the activity closes only through the dialog's exit
        // button, and if the dialog or its buttons are missing the exception is printed and
        // nothing else happens.
        try {

            MaterialButton exitBtn = (MaterialButton) bottomSheetDialog.findViewById(R.id.btn_exit_bottom_sheet);
            MaterialButton cancelBtn = (MaterialButton) bottomSheetDialog.findViewById(R.id.btn_cancel_bottom_sheet);


            // Listeners are reassigned on each back press and replace the earlier ones.
            exitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handle Yes action
                    finish();
                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            // Window settings are applied before every show: full width, content height,
            // transparent background, pinned to the bottom edge.
            bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomSheetDialog.show();
        }catch ( Exception e){
            e.printStackTrace();
        }

    }
    public final void setupAdView() {
        try {
            // The AdView goes into fl_bottomNav before any load, so it is part of the layout whose
            // width getAdSize reads.
            adContainer = findViewById(R.id.fl_bottomNav);
            adView = new AdView(getBaseContext());
            adContainer.addView(adView);
            // The listener stays registered and fires on each layout pass; adLoaded turns it into
            // a one-time trigger.
            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        if (!adLoaded) {
                            adLoaded = true;
                            loadBannerAd(MainActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
