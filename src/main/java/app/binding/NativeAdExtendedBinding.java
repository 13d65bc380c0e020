package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.solmetia.inside.aafontskeyboard.R;

/**
 * A view binding class for {@code native_advertisement_new.xml}.
 */
public final class NativeAdExtendedBinding {
  public final NativeAdView rootView;

  public final ImageView icon;

  public final TextView body;

  public final Button callToAction;

  public final TextView headline;

  public NativeAdExtendedBinding(NativeAdView rootView, ImageView icon,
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
   * Inflates {@code R.layout.native_advertisement_new} without a parent and binds its views.
   *
   * @param inflater The inflater to use to instantiate the root view for the new binding object.
   * @return A newly created and inflated binding object.
   */
  public static NativeAdExtendedBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.native_advertisement_new, null, false);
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

      // ad_attribute, adbtn_constain and innerBody must all exist for inflate to succeed, but none
      // of them is stored in the binding.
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

      id = R.id.adbtn_constain;
      ConstraintLayout adbtnConstain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adbtnConstain == null) {
        break missingId;
      }

      id = R.id.innerBody;
      ConstraintLayout innerBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerBody == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a NativeAdView, or the cast
      // throws.
      return new NativeAdExtendedBinding((NativeAdView) rootView, icon, body, callToAction,
          headline);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
