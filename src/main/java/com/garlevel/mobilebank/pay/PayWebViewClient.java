/*
 * Intercepts every navigation in a payment WebView. http and https URLs are passed to the owner's
 * loadPayUrl, any other URL is dropped, and the WebView never loads the URL itself.
 */
package com.garlevel.mobilebank.pay;

import android.support.annotation.NonNull;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient
{
	final BasePayment owner;

	PayWebViewClient(BasePayment cmbPayService)
	{
		this.owner = cmbPayService;
	}


	/* (non-Javadoc)
	 * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public boolean shouldOverrideUrlLoading(@NonNull WebView view,
			@NonNull String url)
	{
		try
		{
			if (!url.startsWith("http://") && !url.startsWith("https://"))
			{
				return true;
			}
		}
		catch (Exception e)
		{
			return true;
		}
		owner.loadPayUrl(url);
		return true;
	}
}
