/*
 * Integer ids that bindings use in setVariable and notifyPropertyChanged. The print bindings
 * compare against 20, which is page here.
 */
package com.obtanix.cloudlabelprinting;

/**
 * Ids of the binding variables and bindable properties, in name order; 0 means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int onClickGotoComment = 17;

  public static final int onItemClick = 18;

  public static final int onItemClickListener = 19;

  public static final int page = 20;

  public static final int selectedViewModel = 22;

  public static final int viewModel = 26;
}
