/*
 * Builds a Custom Tabs launch intent once for a context and opens URLs with it, falling back to a
 * plain VIEW intent. The constructor builds an intent carrying a share menu item, title
 * visibility, instant apps, an opaque toolbar colour, an exit animation and an Accept-Language
 * header taken from the device locale. It then moves those extras onto a CustomTabsIntent built
 * with fade start animations. openUrl pins that intent to the Chrome package and starts it; if no
 * activity can take it, the URL is opened in any viewer, but only when URLUtil accepts it.
 */
package customtabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentActivity;

import com.dravilix.genius.R;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;

import xh.i_2;

public final class CustomTabsLauncher {

    public final Context context;
    public final CustomTabsIntent customTabsIntent;

    public CustomTabsLauncher(Context context) {
        i_2.f("context", context);
        this.context = context;

        Intent intent = new Intent("android.intent.action.VIEW");
        // ORing with -16777216 (0xFF000000) sets full alpha, so the toolbar colour is opaque
        // whatever alpha the resource has.
        Integer valueOf = Integer.valueOf(ContextCompat.getColor(context, R.color.colorWhite) | -16777216);

        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);

        ActivityOptionsCompat exitAnimation = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.pop_fade_out);
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimation.toBundle());

        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.pop_fade_out).toBundle();

        // The intent is new, so this branch always runs and adds a SESSION entry holding a null
        // binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            BundleCompat.putBinder(bundle2, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Bundle bundle1 = new Bundle();
        if (valueOf != null) {
            bundle1.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", valueOf.intValue());
        }
        intent.putExtras(bundle1);

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);

        // Locale lists need API 24, so older devices get no Accept-Language header; only the first
        // adjusted default locale is used, for example "en-GB".
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleList.getAdjustedDefault();
            String acceptLanguage = localeList.size() > 0 ? localeList.get(0).toLanguageTag() : null;

            if (!TextUtils.isEmpty(acceptLanguage)) {
                Bundle bundle3 = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                // The headers bundle is always new here, since no headers were set earlier, so the
                // language entry is always added.
                if (!bundle3.containsKey("Accept-Language")) {
                    bundle3.putString("Accept-Language", acceptLanguage);
                    intent.putExtra("com.android.browser.headers", bundle3);
                }
            }
        }

        // The intent built above replaces the extras of one built with the same start animations.
        this.customTabsIntent = new CustomTabsIntent.Builder().setStartAnimations(context, R.anim.fade_in, R.anim.pop_fade_out).build();
        // The builder's own extras are lost, but the start animations live in startAnimationBundle
        // rather than in the intent, so openUrl still applies them.
        this.customTabsIntent.intent.replaceExtras(intent);
    }

    public final void openUrl(String url) {
        Context context = this.context;
        CustomTabsIntent launchIntent = this.customTabsIntent;

        i_2.f("url", url);

        try {
            // setPackage and setData change the one shared intent, so every call targets Chrome
            // and each call overwrites the previous URI.
            launchIntent.intent.setPackage("com.android.chrome");
            Uri parse = Uri.parse(url);
            Intent intent = launchIntent.intent;
            intent.setData(parse);
            ContextCompat.startActivity(context, intent, launchIntent.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            i_2.f("<this>", context);
            if (URLUtil.isValidUrl(url)) {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        }
    }
}
