/*
 * Connects DataBackupActivity to its layout. It finds the three views by id, stores them in the
 * activity's fields, and sends their clicks to the activity's onClick. The one-argument
 * constructor searches the window's decor view, so the layout must already be set. unbind undoes
 * all of this and may be called only once.
 */
package com.weltario.water.backup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.water.R;

public class DataBackupActivity_ViewBinding implements Unbinder {
  private DataBackupActivity target;

  /**
   * These views are kept so that unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View viewIvBack;

  private View viewLlExport;

  private View viewLlImport;

  @UiThread
  public DataBackupActivity_ViewBinding(DataBackupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataBackupActivity_ViewBinding(final DataBackupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    this.viewIvBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExport, "field 'llExport' and method 'onClick'");
    target.llExport = Utils.castView(view, R.id.llExport, "field 'llExport'", LinearLayout.class);
    this.viewLlExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llImport, "field 'llImport' and method 'onClick'");
    target.llImport = Utils.castView(view, R.id.llImport, "field 'llImport'", LinearLayout.class);
    this.viewLlImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBackupActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llExport = null;
    target.llImport = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewIvBack.setOnClickListener(null);
    this.viewIvBack = null;
    viewLlExport.setOnClickListener(null);
    this.viewLlExport = null;
    viewLlImport.setOnClickListener(null);
    this.viewLlImport = null;
  }
}
