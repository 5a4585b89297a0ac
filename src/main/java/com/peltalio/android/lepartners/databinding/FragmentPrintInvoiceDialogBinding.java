/*
 * Wraps the print-invoice dialog layout, exposing seventeen child views as final fields. These
 * include a close icon, a continue LoadingButton, a StateLayout, three RadioGroups with seven
 * RadioButtons, three LinearLayout sections and a selected-printer label. A caller gets an
 * instance from inflate, which creates the view tree and passes it to bind, or by calling bind on
 * a view it already has. bind resolves all seventeen children by id in a fixed order and either
 * builds the binding or throws for the first id it cannot find. Nothing is cached, so each bind
 * call repeats every lookup.
 */
package com.peltalio.android.lepartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltalio.android.lepartners.R;
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton;
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout;

public final class FragmentPrintInvoiceDialogBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. The child views are public final fields that
   * callers read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout cloudPrintLayout;

  @NonNull
  public final RadioButton cloudPrinters;

  @NonNull
  public final LoadingButton continueText;

  /**
   * Fields are matched only by id. Which RadioButton sits in which RadioGroup is set by the
   * layout, and bind does not check it.
   */
  @NonNull
  public final RadioGroup invoiceSizeGroup;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final RadioButton printDeli;

  @NonNull
  public final RadioButton printFully;

  @NonNull
  public final RadioGroup printInvoiceGroup;

  @NonNull
  public final RadioButton printPartially;

  @NonNull
  public final RadioGroup printTypeGroup;

  @NonNull
  public final LinearLayout printersLayout;

  @NonNull
  public final TextView selectedPrinter;

  @NonNull
  public final RadioButton small;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private, so bind is the only way to build an instance. bind reaches this only after all
   * seventeen lookups have returned non-null views.
   */
  private FragmentPrintInvoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout cloudPrintLayout,
      @NonNull RadioButton cloudPrinters, @NonNull LoadingButton continueText,
      @NonNull RadioGroup invoiceSizeGroup, @NonNull RadioButton normal, @NonNull RadioButton pdf,
      @NonNull LinearLayout pdfLayout, @NonNull RadioButton printDeli,
      @NonNull RadioButton printFully, @NonNull RadioGroup printInvoiceGroup,
      @NonNull RadioButton printPartially, @NonNull RadioGroup printTypeGroup,
      @NonNull LinearLayout printersLayout, @NonNull TextView selectedPrinter,
      @NonNull RadioButton small, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.close = close;
    this.cloudPrintLayout = cloudPrintLayout;
    this.cloudPrinters = cloudPrinters;
    this.continueText = continueText;
    this.invoiceSizeGroup = invoiceSizeGroup;
    this.normal = normal;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.printDeli = printDeli;
    this.printFully = printFully;
    this.printInvoiceGroup = printInvoiceGroup;
    this.printPartially = printPartially;
    this.printTypeGroup = printTypeGroup;
    this.printersLayout = printersLayout;
    this.selectedPrinter = selectedPrinter;
    this.small = small;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout. When the binding came from
    // inflate, this is the newly inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentPrintInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The manual addView then attaches it only on request, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_print_invoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintInvoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one, so on a break it names
    // the first missing view. For example, if print_deli is absent, the eight lookups from close
    // to pdf_layout succeed, id becomes R.id.print_deli, and the block exits before print_fully is
    // tried.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cloud_print_layout;
      LinearLayout cloudPrintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrintLayout == null) {
        break missingId;
      }

      id = R.id.cloud_printers;
      RadioButton cloudPrinters = ViewBindings.findChildViewById(rootView, id);
      if (cloudPrinters == null) {
        break missingId;
      }

      id = R.id.continue_text;
      LoadingButton continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.invoice_size_group;
      RadioGroup invoiceSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSizeGroup == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.pdf;
      RadioButton pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.print_deli;
      RadioButton printDeli = ViewBindings.findChildViewById(rootView, id);
      if (printDeli == null) {
        break missingId;
      }

      id = R.id.print_fully;
      RadioButton printFully = ViewBindings.findChildViewById(rootView, id);
      if (printFully == null) {
        break missingId;
      }

      id = R.id.print_invoice_group;
      RadioGroup printInvoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (printInvoiceGroup == null) {
        break missingId;
      }

      id = R.id.print_partially;
      RadioButton printPartially = ViewBindings.findChildViewById(rootView, id);
      if (printPartially == null) {
        break missingId;
      }

      id = R.id.print_type_group;
      RadioGroup printTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (printTypeGroup == null) {
        break missingId;
      }

      id = R.id.printers_layout;
      LinearLayout printersLayout = ViewBindings.findChildViewById(rootView, id);
      if (printersLayout == null) {
        break missingId;
      }

      id = R.id.selected_printer;
      TextView selectedPrinter = ViewBindings.findChildViewById(rootView, id);
      if (selectedPrinter == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentPrintInvoiceDialogBinding((LinearLayout) rootView, close, cloudPrintLayout,
          cloudPrinters, continueText, invoiceSizeGroup, normal, pdf, pdfLayout, printDeli,
          printFully, printInvoiceGroup, printPartially, printTypeGroup, printersLayout,
          selectedPrinter, small, stateLayout);
    }
    // getResourceName returns the id's full package:type/entry name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
