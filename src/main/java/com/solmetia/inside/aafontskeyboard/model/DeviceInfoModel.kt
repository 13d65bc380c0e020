/*
 * Plain data holder pairing an id with a title and description.
 */
package com.solmetia.inside.aafontskeyboard.model

data class DeviceInfoModel(
  var id: Int,
  var title: String,
  var description: String,
)
