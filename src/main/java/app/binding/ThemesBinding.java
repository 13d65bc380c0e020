/*
 * Holds five views in final fields that only the constructor sets, in field order. Every parameter
 * has its own type, so a wrong argument order fails to compile instead of binding the wrong view.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** The views of fragment_themes_aa_fonts, as ThemesBindingLambda(0) binds them. */
public final class ThemesBinding {
  public final ConstraintLayout root;

  public final CardView crdADContainer;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public ThemesBinding(ConstraintLayout root, CardView crdADContainer, TabLayout tabLayout,
      Toolbar toolbar, ViewPager2 viewPager) {
    this.root = root;
    this.crdADContainer = crdADContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
