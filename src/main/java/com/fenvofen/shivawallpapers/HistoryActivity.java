/*
 * Shows a screen with two fixed blocks of verse text, one in Telugu script and one in Latin
 * letters, under a banner ad, and sends back navigation to MainActivity. onCreate loads the
 * banner, fills both text views, then initializes the Mobile Ads SDK, and its completion callback
 * requests an interstitial whose handle is kept in mInterstitialAd. onBackPressed is reached from
 * both the system back action and the on-screen back button. If an interstitial is loaded, it
 * shows it and navigation happens later in the ad's content callback; otherwise it starts
 * MainActivity and finishes at once.
 */
package com.fenvofen.shivawallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HistoryActivity extends AppCompatActivity {

    /**
     * Both text views are filled once in onCreate and never changed afterwards.
     */
    TextView om_textView,english_textView;
    private AdView bannerAd_view;
    ImageButton back_btn;

    /**
     * Holds a loaded interstitial, or null. It is set only by a successful load and cleared when
     * the ad shows, fails to show or fails to load, so onBackPressed can show any loaded ad at
     * most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Ad unit id for the interstitial, read from a string resource in onCreate before
     * MobileAds.initialize is called, so it is already set when createInterstialAd uses it.
     */
    String str_interstialad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // The banner is requested right away with a default request, independent of the
        // initialization callback that gates the interstitial.
        bannerAd_view = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd_view.loadAd(adRequest);
        om_textView = findViewById(R.id.text1);
        // Stanzas are separated by one or two empty lines made of consecutive newline characters;
        // the view shows the text exactly as written.
        om_textView.setText("ఓం మహాప్రాణ దీపం శివం శివం\n" +
                "మహోంకార రూపం శివం శివం\n" +
                "మహా సూర్య చంద్రాది నేత్రం పవిత్రం\n" +
                "మహా గాఢ తిమిరాంతకం సౌరగాత్రం\n" +
                "మహా కాంతి బీజం… మహా దివ్య తేజం\n" +
                "భవాని సమేతం… భజే మంజునాథం\n" +
                "ఓం నమః శంకరాయచ… మయస్కరాయచ\n" +
                "నమః శివాయచ శివతరాయచ బవహరాయచ\n" +
                "\n" +
                "మహాప్రాణ దీపం శివం శివం… భజే మంజునాథం శివం శివం\n" +
                "ఓం అద్వైత భాస్కరం… అర్ధనారీశ్వరం హృదశ హృదయంగమం\n" +
                "చతురుధది సంగమం, పంచభూతాత్మకం… శత్శత్రు నాశకం\n" +
                "సప్తస్వరేశ్వరం, అష్టసిద్దీశ్వరం… నవరస మనోహరం దశదిశాసువిమలం\n" +
                "మేకాదశోజ్వలం ఏకనాదేశ్వరం… ప్రస్తుతివ శంకరం ప్రనథ జన కింకరం\n" +
                "దుర్జన భయంకరం, సజ్జన శుభంకరం… ప్రాణి భవతారకం తకధిమిత కారకం\n" +
                "భువన భవ్య భవదాయకం… భాగ్యాత్మకం రక్షకం\n" +
                "\n" +
                "\n" +
                "ఈశం సురేశం ఋషేశం పరేశం… నటేశం గౌరీశం గణేశం భూతేశం\n" +
                "మహా మధుర పంచాక్షరీ మంత్రమార్షం… మహా హర్ష వర్ష ప్రవర్షం సుశీర్షం\n" +
                "ఓం… నమో హరాయచ స్మరహరాయచ…\n" +
                "పురహరాయచ రుద్రాయచ… భద్రాయచ ఇంద్రాయచ\n" +
                "నిత్యాయచ నిర్ణిద్రాయచ…\n" +
                "\n" +
                "మహా ప్రాణ దీపం శివం శివం… భజే మంజునాదం శివం శివం\n" +
                "ఢంఢంఢ  ఢంఢంఢ  ఢంఢంఢ  ఢంఢంఢ\n" +
                "ఢక్కా నినాద నవతాండవాడంబరమ్\n" +
                "తద్దిమ్మి తకదిమ్మి ధిధ్ధిమ్మి ధిమి ధిమ్మి\n" +
                "సంగీత సాహిత్య సుమకమల భంబరం\n" +
                "ఓంకార ఘ్రీంకార శ్రీంకార ఐంకార… మంత్ర బీజాక్షరం మంజు నాదేశ్వరం\n" +
                "ఋగ్వేద మాద్యం యజుర్వేద వేద్యం… సామ ప్రగీతం అధర్వప్రభాతం\n" +
                "పురాణేతిహాసం ప్రసీదం విశుద్ధం… ప్రపంచైకసూత్రం విరుద్దం సుసిద్ధం\n" +
                "\n" +
                "నకారం మకారం శికారం వకారం యకారం నిరాకార సాకారసారం\n" +
                "మహాకాలకాలం మహా నీలకంఠం… మహానందనందం మహాట్టాట్టహాసం\n" +
                "ఝటాఝూట రంగైక గంగా సుచిత్రం… జ్జ్వల ద్వుగ్ర నేత్రమ్ సుమిత్రం సుగోత్రం\n" +
                "\n" +
                "మహాకాశ భాశం… మహా భానులింగం\n" +
                "మహాభర్త్రు వర్ణం… సువర్ణం ప్రవర్ణం\n" +
                "సౌరాష్ట్ర సుందరం… సోమ నాదీశ్వరం\n" +
                "శ్రీశైల మందిరం… శ్రీ మల్లిఖార్జునం\n" +
                "ఉజ్జయిని పుర మహాకాళేశ్వరం\n" +
                "వైద్యనాదేశ్వరం… మహా భీమేశ్వరం\n" +
                "అమర లింగేశ్వరం… వామలింగేశ్వరం\n" +
                "కాశి విశ్వేశ్వరం… పరం ఘృష్మేశ్వరం\n" +
                "త్రయంబకేశ్వరం… నాగలింగేశ్వరం\n" +
                "శ్రీ… కేదార లింగేశ్వరం\n" +
                "అప్లింగాత్మకం జ్యోతి లింగాత్మకం\n" +
                "వాయు లింగాత్మకం… ఆత్మ లింగాత్మకం\n" +
                "అఖిల లింగాత్మకం… అగ్ని సోమాత్మకం\n" +
                "\n" +
                "\n" +
                "అనాదిం అమేయం అజేయం అచింత్యం అమోఘం అపూర్వం అనంతం అఖండం\n" +
                "అనాదిం అమేయం అజేయం అచింత్యం అమోఘం అపూర్వం అనంతం అఖండం\n" +
                "ధర్మస్థలక్షేత్ర వర పరంజ్యోతిం… ధర్మస్థలక్షేత్ర వర పరంజ్యోతిం\n" +
                "ధర్మస్థలక్షేత్ర వర పరంజ్యోతిం…\n" +
                "\n" +
                "ఓం… నమః సోమాయచ… సౌమ్యాయచ\n" +
                "భవ్యాయచ… భాగ్యాయచ… శాంతయచ\n" +
                "శౌర్యాయచ… యోగాయచ… భోగాయచ\n" +
                "కాలాయచ… కాంతాయచ… రమ్యాయచ\n" +
                "గమ్యాయచ… ఈశాయచ… శ్రీశాయచ\n" +
                "శర్వాయచ… సర్వాయచ");

        english_textView = findViewById(R.id.text2);
        // The Latin-letter block does not match the Telugu block line for line: some Telugu lines
        // are split in two here, and repeated lines are folded into markers such as "||2||" and
        // "||3||". An edit to one block therefore needs no line alignment with the other.
        english_textView.setText("Om Mahapraanam Deepam Shivam Shivam\n" +
                "Mahomkara Roopam Shivam Shivam\n" +
                "Maha Surya Chandhraadhi Nethram Pavithram\n" +
                "Maha Gaada Thimiraanthakam Souragaathram\n" +
                "Mahakaanthi Beejam… Maha Divya Tejam\n" +
                "Bhavaani Sametham… Bhaje Manjunatham\n" +
                "Om Namah Shankarayacha… Mayaskaraayacha\n" +
                "Namah Shivayacha Shivatharaayacha Bavaharaayacha\n" +
                "\n" +
                "Mahapraanam Deepam Shivam Shivam\n" +
                "Bhaje Manjunatham Shivam Shivam\n" +
                "Om Adhwaitha Bhaaskaram… Ardanaareeshwaram Hrudhasha Hrudhayangamam\n" +
                "Chathurudhadhi Sangamam, Panchabhoothaathmakam… Shathshathru Naashakam\n" +
                "Sapthaswareshwaram, Ashtasiddheeshwaram…\n" +
                "Navarasa Manoharam Dhashadhishaasuvimalam\n" +
                "Mekaadhashojwalam Ekanaadheshwaram…\n" +
                "Prasthuthiva Shankaram Pranatha Jana Kinkaram\n" +
                "Dhrjana Bhayankaram, Sajjana Shubhakaram…\n" +
                "Praani Bhavathaarakam Thakadhimitha Kaarakam\n" +
                "Bhuvana Bhavya Bhavadhaayakam… Bhaagyaathmakam Rakshakam\n" +
                "\n" +
                "\n" +
                "Eesham Suresham Rushesham Paresham…\n" +
                "Natesham Goureesham Ganesham Bhoothesham\n" +
                "Mahaa Madhura Panchaakshari Manthra Maarsham…\n" +
                "Maha Harsha Varsha Pravarsham Susheersham\n" +
                "Om… Namo Haraayacha Smaraharaayacha\n" +
                "Puraharaayacha Rudhraayacha… Bhadhraayacha Indhraayacha\n" +
                "Nithyaayacha Nirnidhraayacha…\n" +
                "\n" +
                "Mahapraanam Deepam Shivam Shivam\n" +
                "Bhaje Manjunatham Shivam Shivam\n" +
                "DamDamDamDam DamDam Dam\n" +
                "Dakkaa Ninaanadha Navathaandavaadambaram\n" +
                "Thaddhimmi Thakadhimmi Dhiddhimmi Dhimi Dhimmi\n" +
                "Sangeetha Saahithyam Sumakamala Bhambaram\n" +
                "Omkaara Ghreenkaara Shreenkaara Imkaara… Manthra Beejaaksharam Naadheshwaram\n" +
                "Rugvedha Maadhyam Yajurwedha Vedhyam… Saama Prageetham Adhrvaprabhaatham\n" +
                "Puraanethihaasam Praseedham Vishuddham…\n" +
                "Prapanchaika Soothram Viruddham Susiddham\n" +
                "\n" +
                "\n" +
                "Nakaaram Makaaram Shikaaram Vakaaram Yakaaram Niraakaara Saakaarasaaram\n" +
                "Mahakaalakaalam Maha Neelakantam… Mahanandhanam Mahaattaattahaasam\n" +
                "Jhutaajhoota Rangaika Gangaa Suchithram…\n" +
                "Jjwala Dhvugra Nethram Sumithram Sugothram\n" +
                "\n" +
                "Mahakaasha Bhaasham… Mahaabhaanu Lingam\n" +
                "Mahaa Bharthru Varnam… Suvarna Pravarnam\n" +
                "Souraashtra Sundharam… Somanaadheeshwaram\n" +
                "Srisaila Mandhiram… Sri Mallikharjunam\n" +
                "Ujjayini Pura Mahakaleshwaram\n" +
                "Vaidhyanaadheshwaram… Maha Bheemeshvaram\n" +
                "Amaralingeshwaram… Vaama Lingeshwaram\n" +
                "Kasi Vishweshwaram… Param Ghrushmeshwaram\n" +
                "Thrayambakeshwaram… Naaga Lingeshwaram\n" +
                "Sree… Kedhaara Lingeshwaram\n" +
                "Aplimgaathmakam Jyothilingaathmakam\n" +
                "Vaayu Lingaathmakam … Aathma Lingaathmakam\n" +
                "Akhila Lingaathmakam… Agni Somaathmakam\n" +
                "\n" +
                "\n" +
                "Anaadhim Ameyam Ajeyam Achithyam Amogham Apoorwam Anantham Akhandam ||2||\n" +
                "Dharmasthala Kshethra Vara Paramjyothim ||3||\n" +
                "\n" +
                "Om Namah Somaayacha… Soumyaayacha\n" +
                "Bhavyayacha, Bhaagyaayacha, Shanthayacha\n" +
                "Shouryayacha Yogayacha, Bhogayacha\n" +
                "Kaalayacha, Kaanthayacha, Ramyaayacha\n" +
                "Gamyaayacha, Eeshaayacha, Srushaayacha\n" +
                "Sharvaayacha Sarwaayacha…");

        str_interstialad = this.getResources().getString(R.string.full_screen_ad);

        // The interstitial load waits until the SDK reports initialization complete. The status
        // argument is not inspected, so loading is attempted whatever adapter states it reports.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                createPersonalizedAd();
            }
        });

        back_btn = findViewById(R.id.back_btn);

        // The on-screen button calls onBackPressed directly, so it takes the same ad-or-navigate
        // path as the system back action.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Adds nothing beyond the superclass. The interstitial is requested only once, from the
     * initialization callback started in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh AdRequest with no extra settings and hands it to the interstitial loader.
     */
    private void createPersonalizedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        createInterstialAd(adRequest);
    }

    private void createInterstialAd(AdRequest adrequest) {

            // The load is asynchronous. Until onAdLoaded runs, mInterstitialAd stays null and a
            // back press takes the direct path to MainActivity.
            InterstitialAd.load(this,str_interstialad, adrequest, new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                {
                    // The interstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    // The content callback is attached in the same callback that stores the
                    // reference, before any back press can call show on it.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Closing the ad starts MainActivity and finishes this activity, so a
                            // shown ad delays the navigation onBackPressed would otherwise do
                            // directly, rather than adding a second one.
                            Intent intent=new Intent(HistoryActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Logs under the literal tag "TAG", as the other content callback
                            // does.
                            Log.e("TAG", "The ad failed to show.");
                            // Drop the ad and go on to MainActivity, as after a dismissed ad.
                            mInterstitialAd = null;
                            // Calling the dismissal handler directly means a failed show still
                            // ends on MainActivity.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Set the ad reference to null so you don't show the ad a second time.
                            mInterstitialAd = null;
                            // Clearing the field here means a second back press while the ad is up
                            // would take the direct path instead of showing the same ad again.
                            Log.e("TAG", "The ad was shown.");
                        }
                    });
                }
                 @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                     // There is no retry; the field stays null for the rest of this activity, so
                     // every later back press navigates directly.
                     mInterstitialAd = null;
                 }
             });
    }

    /**
     * Replaces the default back behaviour without calling super. Instead of only finishing, it
     * starts MainActivity with a plain intent that has no flags.
     */
    @Override
    public void onBackPressed() {

        // Example: the ad is loaded, the user presses back, the ad shows, the user closes it, and
        // onAdDismissedFullScreenContent opens MainActivity. If the SDK has not finished
        // initializing or the load failed, the else branch runs instead.
        if (mInterstitialAd != null)
        {
            // Returning to MainActivity happens once the ad is dismissed.
            mInterstitialAd.show(HistoryActivity.this);

        }
        else
        {
            startActivity(new Intent(HistoryActivity.this, MainActivity.class));

            // Finishing after starting MainActivity removes this screen, so backing out of
            // MainActivity does not return here.
            finish();
        }
    }
}
