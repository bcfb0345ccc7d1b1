/*
 * Shows a grid of store cards, and a tap opens the shop activity with that card's fixed store URL
 * put into the intent. Ad unit ids come from two Firebase nodes. One supplies a banner that is
 * added to the banner container, and the other drives interstitial loading. Both listeners run
 * again whenever their node changes. A tap first tries to show the loaded interstitial, and
 * dismissing that ad starts the fetch-and-load cycle again. The options menu shares the app link,
 * opens a store listing or opens this app's rating page, and the back key goes to the start
 * activity.
 */
package com.alrobex.vivek.shoppingexplorer;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainActivity extends AppCompatActivity {

    private AdView adView2;
    /**
     * Key under which every store URL is put into the intent for the shop activity. It is public
     * so the receiving side can read the extra with the same constant.
     */
    public static final String EXTRA_MESSAGE = "";
    private static final String TAG = "";
    /**
     * Banner ad unit id from the banner config node; it is overwritten each time that node's value
     * arrives or changes.
     */
    String bannerUnitId;
    ProgressDialog progress;
    GridLayout mainGrid;
    /**
     * Index handed to moveToNextActivity by the ADManager dismiss callback. It starts at 0, and
     * the callback reads this field rather than its own currentIndex argument.
     */
    int intClickPos = 0;
    ADManager adManager;
    /**
     * Interstitial ad unit id from the interstitial config node; each new value arriving from
     * Firebase triggers a fresh loadInterstitial.
     */
    private String interstitialUnitId;
    RelativeLayout banner;


    /**
     * The interstitial that is ready to show, or null when none is. loadInterstitial sets it, and
     * it is cleared when a load fails or an ad starts showing, so a single ad can be shown at most
     * once.
     */
    private InterstitialAd mInterstitialAd;
    int Counter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.setTitle("Shopping Explorer");

        // Banner must be assigned before firebanAds runs, because that listener's callback adds
        // its AdView to this container and would hit a null reference otherwise.
        banner = findViewById(R.id.adView2);

     // Registers a listener on the banner config node, which creates, attaches and loads a new
     // banner each time the node's value is delivered.
     firebanAds("https://ads-config.example/seappban");

   // Registers a listener on the interstitial config node so the first unit id received starts
   // loading an interstitial in the background.
   fireInt("https://ads-config.example/seappandbackint");

        progress = new ProgressDialog(MainActivity.this);



        // Constructing ADManager starts loading its own Facebook interstitial. The dismiss
        // callback forwards the intClickPos field to moveToNextActivity.
        adManager = new ADManager(this, new ADManager.OnAdDismissInterface() {
            @Override
            public void onDismiss(int currentIndex) {
                moveToNextActivity(intClickPos);
            }
        });

        // The grid is looked up after setContentView, and every child is expected to be a
        // CardView, because setSingleEvent casts each child and would throw ClassCastException on
        // any other view type.
        mainGrid = findViewById(R.id.mainGrid);
        setSingleEvent(mainGrid);
    }

    /**
     * Maps a position to one of 36 fixed store URLs, covering indexes 0 through 35, and starts the
     * shop activity with that URL as the EXTRA_MESSAGE extra. The table is the same as the one in
     * setSingleEvent, so changing a store means editing both chains. For example, index 3 starts
     * the shop activity with the URL from the intClickPos == 3 branch. Index 36, or any negative
     * index, falls to the final else and only shows a toast.
     */
    private void moveToNextActivity(int intClickPos) {
        if( intClickPos == 0) {
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.amazon.com/");
            startActivity(intent);

        }else if( intClickPos == 1){
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.ebay.com/");
            startActivity(intent);

        }else if( intClickPos == 2){
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.walmart.com/");
            startActivity(intent);

        }else if( intClickPos == 3){



            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://m.aliexpress.com/");
            startActivity(intent);

        }else if( intClickPos == 4){
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.gearbest.com/");
            startActivity(intent);

        }else if( intClickPos == 5) {
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.dx.com/");
            startActivity(intent);

        }else if( intClickPos == 6){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.sears.com/");
            startActivity(intent);

        }else if( intClickPos == 7){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.kijiji.ca/");
            startActivity(intent);

        }else if( intClickPos == 8){
            Intent intent = new Intent(MainActivity.this, shop.class);
            // URLs are passed exactly as written, including any query string, so the shop activity
            // receives this encoded parameter unchanged.
            intent.putExtra(EXTRA_MESSAGE, "https://www.wish.com/m?app_deep_link=d2lzaDovLw%3D%3D");
            startActivity(intent);

        }else if( intClickPos == 9){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.costco.com/");
            startActivity(intent);

        }else if( intClickPos == 10){
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://global.awok.com/");
            startActivity(intent);

        }else if( intClickPos == 11){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://m.intl.taobao.com/");
            startActivity(intent);

        }else if( intClickPos == 12){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://m.qoo10.sg/");
            startActivity(intent);

        }else if( intClickPos == 13){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.bestbuy.com/");
            startActivity(intent);

        }else if( intClickPos == 14){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://allegro.pl/");
            startActivity(intent);

        }else if( intClickPos == 15){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.etsy.com/");
            startActivity(intent);

        }else if( intClickPos == 16){
            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.newegg.com/global");
            startActivity(intent);

        }else if( intClickPos == 17){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.olx.com/");
            startActivity(intent);

        }else if( intClickPos == 18){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.kohls.com/");
            startActivity(intent);

        }else if( intClickPos == 19){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.target.com/");
            startActivity(intent);

        }else if( intClickPos == 20){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.asos.com/");
            startActivity(intent);

        }else if( intClickPos == 21){


            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.homedepot.com/");
            startActivity(intent);

        }else if( intClickPos == 22){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.macys.com/");
            startActivity(intent);

        }else if( intClickPos == 23){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.americanas.com.br/");
            startActivity(intent);

        }else if( intClickPos == 24){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.rakuten.co.jp/");
            startActivity(intent);

        }else if( intClickPos == 25){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.tradera.com/");
            startActivity(intent);

        }else if( intClickPos == 26){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.groupon.com/");
            startActivity(intent);

        }else if( intClickPos == 27){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://m.banggood.com/?akmClientCountry=IN&&_APPDRAINAGE=1");
            startActivity(intent);

        }else if( intClickPos == 28){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://uae.souq.com/ae-en/");
            startActivity(intent);

        }else if( intClickPos == 29){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.gumtree.com/");
            startActivity(intent);

        }else if( intClickPos == 30){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.jumia.com.ng/");
            startActivity(intent);

        }else if( intClickPos == 31){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.flipkart.com/");
            startActivity(intent);

        }else if( intClickPos == 32){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.clubfactory.com/shopping");
            startActivity(intent);

        } else if( intClickPos == 33){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.google.com/");
            startActivity(intent);

        }else if( intClickPos == 34){

            Intent intent = new Intent(MainActivity.this, shop.class);
            intent.putExtra(EXTRA_MESSAGE, "https://www.facebook.com/");
            startActivity(intent);

        }else if( intClickPos == 35){

            Intent intent = new Intent(MainActivity.this, shop.class);
            // This long query string is carried through the extra untouched; nothing here parses
            // or shortens it.
            intent.putExtra(EXTRA_MESSAGE, "https://shopping.yahoo.com/?guce_referrer=aHR0cHM6Ly93d3cuZ29vZ2xlLmNvbS8&guce_referrer_sig=AQAAALXH7sTXRYRjJsdbnUYqywPHBV5zRTJByxUU6oFxZSVNxX4ooZkXQZI71ix23q5JoUnuCV3655YPYTRMc1xwwwLR-l-xSvLAxn35l1rL8qCLsbZlxeZpGuksph9ZV5zF94UgVDO4QX9yG5BIMZfte-TUU0LoVwc2lYlX2MXRAWLT");
            startActivity(intent);

        } else{

            // Any position outside 0 to 35 ends here. A short toast appears and no activity is
            // started.
            Toast.makeText(this, "s", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Gives every grid card a click listener that switches its background between white and
     * orange, showing a toast with the new state. The check reads the default colour of the card's
     * background ColorStateList. So a card that starts in any colour other than white turns white
     * on its first tap.
     */
    private void setToggleEvent(GridLayout mainGrid) {

        //When user press on item in GridLayout, bg will color orange ; press again, to revert color to white
        for(int i=0;i <mainGrid.getChildCount();i++)
        {

            // The cast assumes each grid child is a CardView. Declaring the reference final lets
            // each anonymous listener keep its own card.
            final CardView cardView = (CardView)mainGrid.getChildAt(i);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any colour but white, including the orange set below, counts as the "true"
                    // state.
                    if(cardView.getCardBackgroundColor().getDefaultColor() == Color.WHITE )
                    {
                        // A white card becomes orange, and that reads as the true state.
                        cardView.setCardBackgroundColor(Color.parseColor("#FF6F00"));
                        Toast.makeText(MainActivity.this, "State : True", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Setting white puts the card back into the state that the next tap's
                        // comparison treats as false.
                        cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
                        Toast.makeText(MainActivity.this, "State : False", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    }

    /**
     * Attaches a click listener to each card in the grid. Each listener is tied to its card's
     * position among the grid's children, and that position chooses the store URL. The cards'
     * order in the layout therefore decides which store each card opens.
     */
    private void setSingleEvent(GridLayout mainGrid) {


        //Loop all child item of Main Grid
        for(int i=0;i <mainGrid.getChildCount();i++)
        {
            // A final copy of the loop counter is needed because the anonymous listener can only
            // capture effectively final locals. Each card keeps its own value; for example, the
            // sixth child captures 5.
            final int cardIndex = i;
            //You can see , all child item is CardView , so we just cast object to CardView
            CardView cardView = (CardView)mainGrid.getChildAt(i);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If an ad is loaded it is shown, and the shop activity below is started in
                    // the same click. When no ad is ready, only a log line is written and the
                    // navigation still happens.
                    showInterstitial();





                    // Same index-to-URL chain as moveToNextActivity; keep the two in step when
                    // adding, removing or reordering cards.
                    if( cardIndex == 0){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.amazon.com/");
                        startActivity(intent);

                    }else if( cardIndex == 1){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.ebay.com/");
                        startActivity(intent);

                    }else if( cardIndex == 2){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.walmart.com/");
                        startActivity(intent);

                    }else if( cardIndex == 3){



                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.aliexpress.com/");
                        startActivity(intent);

                    }else if( cardIndex == 4){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.gearbest.com/");
                        startActivity(intent);

                    }else if( cardIndex == 5) {
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.dx.com/");
                        startActivity(intent);

                    }else if( cardIndex == 6){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.sears.com/");
                        startActivity(intent);

                    }else if( cardIndex == 7){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kijiji.ca/");
                        startActivity(intent);

                    }else if( cardIndex == 8){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        // Passed verbatim, including its encoded query parameter, just like the
                        // matching branch in moveToNextActivity.
                        intent.putExtra(EXTRA_MESSAGE, "https://www.wish.com/m?app_deep_link=d2lzaDovLw%3D%3D");
                        startActivity(intent);

                    }else if( cardIndex == 9){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.costco.com/");
                        startActivity(intent);

                    }else if( cardIndex == 10){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://global.awok.com/");
                        startActivity(intent);

                    }else if( cardIndex == 11){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.intl.taobao.com/");
                        startActivity(intent);

                    }else if( cardIndex == 12){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://m.qoo10.sg/");
                        startActivity(intent);

                    }else if( cardIndex == 13){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.bestbuy.com/");
                        startActivity(intent);

                    }else if( cardIndex == 14){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://allegro.pl/");
                        startActivity(intent);

                    }else if( cardIndex == 15){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.etsy.com/");
                        startActivity(intent);

                    }else if( cardIndex == 16){
                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.newegg.com/global");
                        startActivity(intent);

                    }else if( cardIndex == 17){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.olx.com/");
                        startActivity(intent);

                    }else if( cardIndex == 18){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.kohls.com/");
                        startActivity(intent);

                    }else if( cardIndex == 19){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.target.com/");
                        startActivity(intent);

                    }else if( cardIndex == 20){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.asos.com/");
                        startActivity(intent);

                    }else if( cardIndex == 21){


                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.homedepot.com/");
                        startActivity(intent);

                    }else if( cardIndex == 22){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.macys.com/");
                        startActivity(intent);

                    }else if( cardIndex == 23){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.americanas.com.br/");
                        startActivity(intent);

                    }else if( cardIndex == 24){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.rakuten.co.jp/");
                        startActivity(intent);

                    }else if( cardIndex == 25){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.tradera.com/");
                        startActivity(intent);

                    }else if( cardIndex == 26){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.groupon.com/");
                        startActivity(intent);

                    }else if( cardIndex == 27){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        // The query string, with its doubled ampersand, reaches the shop activity
                        // exactly as written.
                        intent.putExtra(EXTRA_MESSAGE, "https://m.banggood.com/?akmClientCountry=IN&&_APPDRAINAGE=1");
                        startActivity(intent);

                    }else if( cardIndex == 28){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://uae.souq.com/ae-en/");
                        startActivity(intent);

                    }else if( cardIndex == 29){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.gumtree.com/");
                        startActivity(intent);

                    }else if( cardIndex == 30){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.jumia.com.ng/");
                        startActivity(intent);

                    }else if( cardIndex == 31){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.flipkart.com/");
                        startActivity(intent);

                    }else if( cardIndex == 32){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.clubfactory.com/shopping");
                        startActivity(intent);

                    } else if( cardIndex == 33){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.google.com/");
                        startActivity(intent);

                    }else if( cardIndex == 34){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        intent.putExtra(EXTRA_MESSAGE, "https://www.facebook.com/");
                        startActivity(intent);

                    }else if( cardIndex == 35){

                        Intent intent = new Intent(MainActivity.this, shop.class);
                        // Passed through verbatim, so any change to this long URL must be made
                        // here and in moveToNextActivity.
                        intent.putExtra(EXTRA_MESSAGE, "https://shopping.yahoo.com/?guce_referrer=aHR0cHM6Ly93d3cuZ29vZ2xlLmNvbS8&guce_referrer_sig=AQAAALXH7sTXRYRjJsdbnUYqywPHBV5zRTJByxUU6oFxZSVNxX4ooZkXQZI71ix23q5JoUnuCV3655YPYTRMc1xwwwLR-l-xSvLAxn35l1rL8qCLsbZlxeZpGuksph9ZV5zF94UgVDO4QX9yG5BIMZfte-TUU0LoVwc2lYlX2MXRAWLT");
                        startActivity(intent);

                    } else{

                        // Reached only when the grid has more than 36 cards. For example, a 37th
                        // card, at index 36, shows this toast and opens nothing.
                        Toast.makeText(MainActivity.this, "s", Toast.LENGTH_SHORT).show();

                    }




                }
            });
        }
    }


    // start of options




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.super_menu2, menu);

        // The menu is inflated into the given Menu before calling super, so the result returned by
        // super decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onBackPressed()
    {
        // Back opens the start activity and finishes this one instead of calling super. The
        // interstitial attempt comes after finish, while the activity is already finishing.
        Intent intent = new Intent(MainActivity.this, start.class);
        startActivity(intent);
        finish();
        showInterstitial();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case breaks out, so every path reaches the call to super at the end; ids
        // not listed here go straight to super.
        switch (item.getItemId()) {

            case R.id.menu2_shareapp:

                // Builds and launches a share chooser holding this app's store link.
                shareapp();


                break;
            case R.id.menu2_more:

                // Opens the store web page for a fixed package id through an ACTION_VIEW intent.
                // Any app that handles https links may receive it.
                String urlmore = "https://play.google.com/store/apps/details?id=" + "com.example.basketball";
                Intent intentmore = new Intent(Intent.ACTION_VIEW, Uri.parse(urlmore));
                startActivity(intentmore);





                break;


            case R.id.menu2_rate:




                // The market: scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing over http
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));


                }






                break;



        }


        // Returns whatever super gives for the selected item, including for the three ids handled
        // above.
        return (super.onOptionsItemSelected(item));
    }

    /**
     * Sends a plain-text share containing a promotional line and the store link built from this
     * app's package name. The user picks the target app in a chooser titled "Share Using".
     */
    private void shareapp() {
        // Share event


        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        final String appPackageName = getApplicationContext().getPackageName();
        String strAppLink = "";
        try {
            strAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
        } catch (ActivityNotFoundException anfe) {
            strAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
        }

        String shareBody = "";
        sendIntent.setType("text/plain");
        // The link goes after a newline, so it sits on its own line below the promotional
        // sentence.
        shareBody = "Hey! Download App Free and Win Amazing Cash Prizes." + "\n" + strAppLink;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME/TITLE");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the picker appear each time instead of reusing a default share
        // target.
        startActivity(Intent.createChooser(sendIntent, "Share Using"));



        //share end
    }
    // ends of options

    // Adds start

    public void fireInt(String url){

        // The Firebase client needs its Android context set before a reference is created.
        // addValueEventListener delivers the current value once, and again on every later change.
        // Each call to fireInt registers another listener on the node.
        Firebase.setAndroidContext(this);
        Firebase fir = new Firebase(url);
        //Attach a listener to read the data
        fir.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot datasnapshot) {

                // The node is read as a single string, which becomes the ad unit id for the next
                // interstitial load.
                interstitialUnitId = datasnapshot.getValue(String.class);
                loadInterstitial(interstitialUnitId);
            }

            // Read errors are ignored, so mInterstitialAd keeps whatever value it already had.
            @Override
            public void onCancelled(FirebaseError error) {

            }


        });




    }




    /**
     * Starts an asynchronous interstitial load for the given unit id, and the result arrives in
     * the callback. Until the load completes, mInterstitialAd keeps its previous value, which may
     * be null.
     */
    private void loadInterstitial(String adUnitId) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Storing the ad here makes it ready for the next showInterstitial call,
                        // such as the next card tap or the back key.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the reference on failure makes showInterstitial skip showing
                        // until a later load succeeds.
                        mInterstitialAd = null;




                    }
                });


    }

    /**
     * Shows the stored interstitial if one is ready, then attaches callbacks. Dismissing the ad
     * calls fireInt, which re-reads the unit id and loads a fresh ad. When mInterstitialAd is
     * null, the method only logs and returns, and callers carry on with their navigation either
     * way.
     */
    public void showInterstitial(){

        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    //Init Ad

                    fireInt("https://ads-config.example/seappandbackint");


                    // Reloading is started before super runs, so a new load is under way as soon
                    // as the user closes the ad.
                    super.onAdDismissedFullScreenContent();

                }

                // A failed show is only logged; the reference is not cleared here and no reload is
                // started.
                @Override

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Set the ad reference to null so you don't show the ad a second time.

                    mInterstitialAd = null;
                    // Between this point and the next successful load, taps only log that no ad is
                    // ready.
                    Log.d("TAG", "The ad was shown.");

                }
            });
        } else {
            // Reached before the first load finishes, after a load failure, and after an ad has
            // been shown but before the reload completes.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }





    /**
     * Sets the Firebase context and listens on the banner config node. Every value it delivers,
     * first and later, creates a new banner AdView and starts loading it into the banner
     * container.
     */
    public void firebanAds(String url){

        Firebase.setAndroidContext(this);
        Firebase fir = new Firebase(url);
        //Attach a listener to read the data
        fir.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot datasnapshot) {

                // The node's value is read as a string and used as the banner ad unit id.
                bannerUnitId = datasnapshot.getValue(String.class);



                // Create a new ad view.
                AdView adView = new AdView(MainActivity.this);
                // Both the unit id and the size are set before loadAd below, because an AdView has
                // to have them before it can load.
                adView.setAdUnitId(bannerUnitId);
                // Each delivered value adds one more AdView to the container. Views added earlier
                // are not removed here.
                banner.addView(adView);
                adView.setAdSize(AdSize.BANNER);
                // Start loading the ad in the background.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Loading runs in the background, and the banner fills in when a response arrives.
                adView.loadAd(adRequest);



            }

            // Cancellation or read errors are ignored; no banner is added, and any banners already
            // attached stay.
            @Override
            public void onCancelled(FirebaseError error) {

            }


        });




    }



    // Ad end
}
