/*
 * Wraps the pop_agreement layout as a binding whose fields give direct access to its content text
 * and its agree and disagree TextViews. inflate constructs the tree and calls bind; bind checks
 * agree, content and disagree in that order and either builds the binding or throws
 * NullPointerException naming the first one absent. The object only holds references into the view
 * tree and adds no behaviour of its own.
 */
package com.prirevio.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.hy.R;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot without knowing this
 * layout.
 */
public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementAgree;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView agreementDisagree;

  private PopAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementAgree,
      @NonNull TextView agreementContent, @NonNull TextView agreementDisagree) {
    this.rootView = rootView;
    this.agreementAgree = agreementAgree;
    this.agreementContent = agreementContent;
    this.agreementDisagree = agreementDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, declared with that narrower type as
    // the override allows.
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; when attachToParent is true and parent is null,
    // parent.addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.agreement_agree;
      TextView agreementAgree = ViewBindings.findChildViewById(rootView, id);
      if (agreementAgree == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.agreement_disagree;
      TextView agreementDisagree = ViewBindings.findChildViewById(rootView, id);
      if (agreementDisagree == null) {
        break missingId;
      }

      return new PopAgreementBinding((LinearLayout) rootView, agreementAgree, agreementContent,
          agreementDisagree);
    }
    // Example: a tree holding agreement_agree and agreement_disagree but not agreement_content
    // fails at the second lookup, and the message ends in id/agreement_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
