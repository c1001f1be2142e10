/*
 * Holds typed references to the item_offer_pay_rate layout under a LinearLayout root: an edit
 * field, an inner LinearLayout and a RelativeLayout, an AppCompatSpinner, and currency-symbol,
 * error and title labels. inflate creates the tree and delegates to bind. bind looks up the seven
 * children in a fixed order and stops at the first missing one with a NullPointerException that
 * names it.
 */
package ai.paradox.olivia.databinding;

import ai.paradox.olivia.R;
import ai.paradox.olivia.custom.EditTextWhiteCustomView;
import ai.paradox.olivia.custom.TextViewCustomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

public final class ItemOfferPayRateBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot exposes it with its LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWhiteCustomView edtPayRateNumber;

  @NonNull
  public final LinearLayout llPayRate;

  @NonNull
  public final RelativeLayout rlPayRateNumber;

  @NonNull
  public final AppCompatSpinner spinnerPayRateType;

  @NonNull
  public final TextViewCustomView tvPayRateCurrencySymbol;

  @NonNull
  public final TextViewCustomView tvPayRateError;

  @NonNull
  public final TextViewCustomView tvPayRateTitle;

  /**
   * Private, so instances only come from bind, which passes only views it has found.
   */
  private ItemOfferPayRateBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWhiteCustomView edtPayRateNumber, @NonNull LinearLayout llPayRate,
      @NonNull RelativeLayout rlPayRateNumber, @NonNull AppCompatSpinner spinnerPayRateType,
      @NonNull TextViewCustomView tvPayRateCurrencySymbol,
      @NonNull TextViewCustomView tvPayRateError, @NonNull TextViewCustomView tvPayRateTitle) {
    this.rootView = rootView;
    this.edtPayRateNumber = edtPayRateNumber;
    this.llPayRate = llPayRate;
    this.rlPayRateNumber = rlPayRateNumber;
    this.spinnerPayRateType = spinnerPayRateType;
    this.tvPayRateCurrencySymbol = tvPayRateCurrencySymbol;
    this.tvPayRateError = tvPayRateError;
    this.tvPayRateTitle = tvPayRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferPayRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemOfferPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_pay_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferPayRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Seven lookups run in declaration order. If tvPayRateCurrencySymbol and tvPayRateTitle are
    // both absent, the first four succeed, the fifth breaks out, and the message names
    // tvPayRateCurrencySymbol; tvPayRateTitle is never searched.
    missingId: {
      id = R.id.edtPayRateNumber;
      EditTextWhiteCustomView edtPayRateNumber = rootView.findViewById(R.id.edtPayRateNumber);
      if (edtPayRateNumber == null) {
        break missingId;
      }

      id = R.id.llPayRate;
      LinearLayout llPayRate = rootView.findViewById(R.id.llPayRate);
      if (llPayRate == null) {
        break missingId;
      }

      id = R.id.rlPayRateNumber;
      RelativeLayout rlPayRateNumber = rootView.findViewById(R.id.rlPayRateNumber);
      if (rlPayRateNumber == null) {
        break missingId;
      }

      id = R.id.spinnerPayRateType;
      AppCompatSpinner spinnerPayRateType = rootView.findViewById(R.id.spinnerPayRateType);
      if (spinnerPayRateType == null) {
        break missingId;
      }

      id = R.id.tvPayRateCurrencySymbol;
      TextViewCustomView tvPayRateCurrencySymbol = rootView.findViewById(R.id.tvPayRateCurrencySymbol);
      if (tvPayRateCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tvPayRateError;
      TextViewCustomView tvPayRateError = rootView.findViewById(R.id.tvPayRateError);
      if (tvPayRateError == null) {
        break missingId;
      }

      id = R.id.tvPayRateTitle;
      TextViewCustomView tvPayRateTitle = rootView.findViewById(R.id.tvPayRateTitle);
      if (tvPayRateTitle == null) {
        break missingId;
      }

      // All seven views were found, so the binding is complete. The root cast still throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemOfferPayRateBinding((LinearLayout) rootView, edtPayRateNumber, llPayRate,
          rlPayRateNumber, spinnerPayRateType, tvPayRateCurrencySymbol, tvPayRateError,
          tvPayRateTitle);
    }
    // id holds whichever lookup broke out, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
