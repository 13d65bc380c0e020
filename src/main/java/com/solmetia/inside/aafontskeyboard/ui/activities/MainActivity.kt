package com.solmetia.inside.aafontskeyboard.ui.activities

import androidx.appcompat.app.AppCompatActivity

// The home screen (issue "The home screen") comes in with the screens its buttons open.
class MainActivity : AppCompatActivity()
