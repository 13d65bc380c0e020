/*
 * Integer tags marking a list entry as a real item or a native ad.
 */
package com.solmetia.inside.aafontskeyboard.model

class ItemType {
  companion object {
    const val RealItem: Int = 1

    const val NativeAd: Int = 2

    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemTypeAnnotation
  }
}
