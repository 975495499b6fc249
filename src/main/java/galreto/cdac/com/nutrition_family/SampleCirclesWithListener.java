/*
 * Shows one chapter as a swipeable set of pages with a circle indicator. onCreate reads the
 * chapter index from the "position" extra. getFragments then turns that index into one Fragment3
 * per page file and sets the title, and the list is handed to MyPageAdapter on the ViewPager. The
 * index must be stored before getFragments runs, because that method reads the field instead of
 * taking a parameter. The Up arrow and any other menu item end the activity.
 */
package galreto.cdac.com.nutrition_family;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SampleCirclesWithListener extends AppCompatActivity {

    /**
     * Declared as the interface, but onCreate assigns a CirclePageIndicator.
     */
    PageIndicator mIndicator;
    ViewPager mPager;
    MyPageAdapter pageAdapter;
    int listpos;
    String str;
    private static final Random RANDOM = new Random();
    /**
     * The chapter index from the launching intent, 0 to 12 for the chapters handled. getFragments
     * reads it.
     */
    int pos;
    // Page files for each chapter, indexed by the chapter position
    final String[] annexure1 = new String[]{"1.html", "2.html", "3.html", "4.html"};
    final String[] annexure2 =  new String[]{"5.html","6.html","7.html","8.html"};
    final String[] annexure3 =  new String[]{"9.html","10.html","11.html","12.html","13.html"};
    final String[] annexure4 =  new String[]{"14.html","15.html"};
    final String[] annexure5 =  new String[]{"16.html","17.html"};
    final String[] annexure6 =  new String[]{"18.html"};
    final String[] annexure7 =  new String[]{"19.html"};
    final String[] annexure8 =  new String[]{"20.html"};
    final String[] annexure9 =  new String[]{"21.html","22.html","23.html"};
    final String[] annexure10 =  new String[]{"24.html", "25.html"};
    final String[] annexure11 =  new String[]{"26.html"};
    final String[] annexure12 =  new String[]{"27.html"};
    /**
     * annexure13 is the set for pos 12, the last index getFragments handles. Together the thirteen
     * arrays cover 1.html to 30.html in sequence.
     */
    final String[] annexure13 =  new String[]{"28.html","29.html","30.html"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_circles);
        // A missing extra defaults to 0, so the screen then opens on the first chapter's pages.
        pos = getIntent().getIntExtra("position", 0);

        ActionBar mActionBar = getSupportActionBar();
        // Shows the Up arrow. Tapping it reaches onOptionsItemSelected, which finishes the
        // activity.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f87a34")));

        // This must run after pos is set and before the adapter is built, because the adapter
        // takes this list as its whole page set.
        List<Fragment> fragments = getFragments();

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);

        mPager = findViewById(R.id.pager);
        mPager.setAdapter(pageAdapter);

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // The pager must already have its adapter at this point, because the indicator library
        // rejects a pager without one.
        mIndicator.setViewPager(mPager);
        // The listener goes on the indicator, not on the pager, because the indicator registers
        // itself as the pager's listener and forwards events. All three callbacks here are empty.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Builds the page list for pos: each file name in the chosen array becomes one Fragment3, in
     * array order. The title is set to the chapter's name in small tags, so Html.fromHtml renders
     * it reduced. For example, pos 2 picks annexure3 and yields five pages, 9.html to 13.html. A
     * pos outside 0 to 12 matches no branch, so the list comes back empty and the title is left
     * unchanged.
     */
    private List<Fragment> getFragments() {
        List<Fragment> fList = new ArrayList<>();


        if(pos==0){
            for (String file : annexure1) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"ذاتی اورگھریلو حفظانِ صحت"+"</small>"));
        }
        else if (pos==1){
            for (String file : annexure2) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"کھانےکو صاف اورمحفوظ رکھنا"+"</small>"));
        }
        else if (pos==2){
            for (String file : annexure3) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"خوراک جسم کے لیے بہت ضروری ہے"+"</small>"));
        }
        else if (pos==3){
            for (String file : annexure4) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+" آئرن جسم کو محفوظ بناتا ہے"+"</small>"));
        }
        else if (pos==4){
            for (String file : annexure5) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"وٹامن اے جسم کو صحت مند رکھتا ہے"+"</small>"));
        }
        else if (pos==5){
            for (String file : annexure6) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"آئیوڈین جسم کے نظام کو مناسب رکھتا ہے"+"</small>"));
        }
        else if (pos==6){
            for (String file : annexure7) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+" حاملہ خواتین اور دودھ پلانے والی ماؤں کی غذ"+"</small>"));
        }
        else if (pos==7){
            for (String file : annexure8) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"دودھ پینے والے بچے عمر0-6 ماہ"+"</small>"));
        }
        else if (pos==8){
            for (String file : annexure9) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"چھ ماہ سے زائد عمر کے بچوں کی غذا"+"</small>"));
        }
        else if (pos==9){
            for (String file : annexure10) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"اسکول جانے کی عمر کے بچوں اور نوجوانوں کی خوراک"+"</small>"));
        }
        else if (pos==10){
            for (String file : annexure11) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+" بڑی عمر کے لوگوں کی خوراک اوران کی دیکھ بھال"+"</small>"));
        }
        else if (pos==11){
            for (String file : annexure12) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+" بیمار لوگوں کی خوراک"+"</small>"));
        }
        else if (pos==12){
            for (String file : annexure13) {
                fList.add(Fragment3.newInstance(file));
            }
            setTitle(Html.fromHtml("<small>"+"غذائی قلت کی روک تھام اورانتظام"+"</small>"));
        }
        return fList;
    }


    /**
     * Serves pages straight from the list built in getFragments. FragmentPagerAdapter keeps each
     * created page in the fragment manager and calls getItem only for a position it does not
     * already hold.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            // The list size is the page count, and the indicator draws one circle per page.
            return this.fragments.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any action bar item, including Up, closes this screen
        finish();

        // finish only requests the close, so this line still runs and returns the default
        // handling's result.
        return super.onOptionsItemSelected(item);
    }
}
