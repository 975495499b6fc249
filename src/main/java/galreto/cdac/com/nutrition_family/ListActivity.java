/*
 * A standalone activity with the same chapter list. It colours the action bar, fills a ListView
 * with sixteen titles and, on a tap, launches either WebActivity or the chapter pager, using the
 * same index rules as the home fragment.
 */
package galreto.cdac.com.nutrition_family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListActivity extends AppCompatActivity {
    ListView listView;
    String file = "";
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // getSupportActionBar returns null when the theme has no action bar, so this line needs a
        // theme that supplies one.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f87a34")));

        String[] chapters = new String[]{
                "تعارف",
                "تعارف",
                "1.  ذاتی اورگھریلو حفظانِ صحت",
                "2. کھانےکو صاف اورمحفوظ رکھنا",
                "3. خوراک جسم کے لیے بہت ضروری ہے",
                "4. آئرن جسم کو محفوظ بناتا ہے",
                "5. وٹامن اے جسم کو صحت مند رکھتا ہے",
                "6.  آئیوڈین جسم کے نظام کو مناسب رکھتا ہے",
                "7. حاملہ خواتین اور دودھ پلانے والی ماؤں کی غذ",
                "8. دودھ پینے والے بچے عمر0-6 ماہ",
                "9. چھ ماہ سے زائد عمر کے بچوں کی غذا",
                "10. اسکول جانے کی عمر کے بچوں اور نوجوانوں کی خوراک",
                "11. بڑی عمر کے لوگوں کی خوراک اوران کی دیکھ بھال",
                "12. بیمار لوگوں کی خوراک",
                "13. غذائی قلت کی روک تھام اورانتظام",
                "Copyright"
        };

        file = "vision";

        // With only a layout id given, ArrayAdapter requires R.layout.text to be a TextView itself
        // and throws IllegalStateException otherwise.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.text, chapters);
        ListView listView = findViewById(R.id.listView);


        listView.setAdapter(dataAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Web-page entries send the raw index together with the "file" key, which onCreate
                // set to "vision" before the listener was attached.
                if (position == 0) {
                    Intent i = new Intent(ListActivity.this,WebActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("file",file);
                    startActivity(i);
                }
                 else if (position == 1)
                    {
                        Intent i = new Intent(ListActivity.this,WebActivity.class);
                        i.putExtra("position", position);
                        i.putExtra("file",file);
                        startActivity(i);
                }
                else if (position == 15)
                {
                    Intent i = new Intent(ListActivity.this,WebActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("file",file);
                    startActivity(i);
                }

                else {
                    // Chapter entries go to the pager with the index minus two. Chapter 1 at index
                    // 2 arrives as 0, and chapter 13 at index 14 arrives as 12, the last value the
                    // pager handles.
                    Intent i = new Intent(ListActivity.this, SampleCirclesWithListener.class);
                    i.putExtra("position", position - 2);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
