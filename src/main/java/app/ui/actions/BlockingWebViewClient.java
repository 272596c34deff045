/*
 * Stops every link navigation inside the WebView, because returning true means the WebView never
 * loads the requested URL itself.
 */
package app.ui.actions;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlockingWebViewClient extends WebViewClient
{
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webresourcerequest)
    {
        return true;
    }
}
