package galreto.cdac.com.nutrition_family;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class HomeFragment  extends Fragment{

    String path = "";
    String[] values = new String[0];
    ListView listview;
    int position;
    /**
     * Sent as the "file" extra to WebActivity. It is set in onCreateView before the listener
     * exists, and the listener reads the field when a row is tapped.
     */
    String file = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.activity_list, container, false);
        final String[] chapters = new String[]{
                "اعتراف",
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

        listview =  rootView.findViewById(R.id.listView);
        // Each row is inflated from customlist, and its title goes into that layout's
        // android.R.id.text1 view. The getView override only delegates to the default.
        ArrayAdapter<String> adapter =new ArrayAdapter<String>(getActivity(),R.layout.customlist,android.R.id.text1, chapters){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {


                return super.getView(position, convertView, parent);
            }
        };
        listview.setAdapter(adapter);
        // Entries 0, 1 and the last one open web pages; the chapters in between open the pager
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    Intent i = new Intent(getActivity(),WebActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("file",file);
                    startActivity(i);
                }
                else if (position == 1)
                {
                    Intent i = new Intent(getActivity(),WebActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("file",file);
                    startActivity(i);
                }

                else if (position == 15)
                {
                    Intent i = new Intent(getActivity(),WebActivity.class);
                    i.putExtra("position", position);
                    i.putExtra("file",file);
                    startActivity(i);
                }
                else {
                    // The shift by two maps a list index onto the pager's chapter slot. For
                    // example, index 6 (chapter 5) sends 4, which selects the two pages 16.html
                    // and 17.html.
                    Intent i = new Intent(getActivity(), SampleCirclesWithListener.class);
                    i.putExtra("position", position-2);
                    startActivity(i);
                }
            }
        });
        return rootView;
    }

}
