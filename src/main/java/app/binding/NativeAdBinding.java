package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.solmetia.inside.aafontskeyboard.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for {@code native_advertisement_for_keybaord.xml}.
 */
public final class NativeAdBinding {
  public final NativeAdView rootView;

  public final ImageView icon;

  public final TextView body;

  public final Button callToAction;

  public final TextView headline;

  public NativeAdBinding(NativeAdView rootView, ImageView icon,
      TextView body, Button callToAction, TextView headline) {
    this.rootView = rootView;
    this.icon = icon;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
  }

  public NativeAdView getRoot() {
    return rootView;
  }

  public TextView getAdHeadline() {
    return headline;
  }

  public TextView getAdBody() {
    return body;
  }

  /**
   * Inflates {@code R.layout.native_advertisement_for_keybaord} without a parent and binds its views.
   *
   * @param inflater The inflater to use to instantiate the root view for the new binding object.
   * @return A newly created and inflated binding object.
   */
  public static NativeAdBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.native_advertisement_for_keybaord, null, false);
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id holding the failed lookup. The only normal exit is the
    // return inside.
    missingId: {
      id = R.id.adAppIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ad_attribute must exist for inflate to succeed, but it is not kept in the binding.
      id = R.id.ad_attribute;
      TextView adAttribute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.adBody;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.adCallToAction;
      Button callToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root must be a NativeAdView, or the cast
      // throws.
      return new NativeAdBinding((NativeAdView) rootView, icon, body, callToAction, headline);
    }
    // getResourceName turns the failing id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
