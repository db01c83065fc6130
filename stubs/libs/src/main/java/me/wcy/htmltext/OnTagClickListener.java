// Stand-in for HtmlText 1.0.1 (me.wcy:htmltext): only the members this app calls.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
