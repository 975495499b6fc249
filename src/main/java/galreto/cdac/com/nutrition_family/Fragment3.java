/*
 * Builds a chapter page that shows one HTML file from the app's assets in a WebView. newInstance
 * stores the file name in the fragment's argument bundle, and onCreateView reads it back when the
 * view is built. Because arguments survive the fragment being re-created, the page must be made
 * through newInstance; a fragment without arguments has nothing to load.
 */
package galreto.cdac.com.nutrition_family;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One page of a chapter: shows the given HTML file from the assets, the way WebActivity does.
 */
public class Fragment3 extends Fragment {

    public static Fragment3 newInstance(String file) {
        Fragment3 fragment = new Fragment3();
        Bundle args = new Bundle();
        args.putString("file", file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_web, container, false);
        WebView webview = rootView.findViewById(R.id.webView1);
        webview.loadUrl("file:///android_asset/" + getArguments().getString("file"));
        return rootView;
    }
}
