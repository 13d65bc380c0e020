/*
 * Copies layout resource ids from the generated R.layout class into public static int fields so
 * callers can refer to them through LayoutResources. All fields are assigned during class
 * initialization, on first access, and none is final, so any code can reassign one and every later
 * reader sees the new id, while the matching R.layout field keeps its own value. Because the
 * fields are not constant expressions, they cannot be used as switch case labels; compare them
 * with if/else instead.
 */
package com.solmetia.inside.aafontskeyboard;

/**
 * Being abstract only blocks direct instantiation; every member is static, so the class is used
 * only as a holder.
 */
public abstract class LayoutResources {
    public static int aa_notification_layout = R.layout.aa_notification_layout;

    /**
     * Each value is a layout id to hand to setContentView or LayoutInflater.inflate, not a view.
     * Entries are kept in plain character order, which groups each family together.
     */
    public static int activity_conversation = R.layout.activity_conversation;

    public static int activity_dictionary = R.layout.activity_dictionary;

    public static int activity_favorite = R.layout.activity_favorite;

    public static int activity_gaming_name = R.layout.activity_gaming_name;

    public static int activity_history = R.layout.activity_history;

    public static int activity_instant_bio = R.layout.activity_instant_bio;

    public static int activity_language = R.layout.activity_language;

    public static int activity_main = R.layout.activity_main;

    public static int activity_set_keyboard = R.layout.activity_set_keyboard;

    public static int activity_setting_acticty = R.layout.activity_setting_acticty;

    public static int activity_start_first = R.layout.activity_start_first;

    public static int activity_theme_preview = R.layout.activity_theme_preview;

    public static int activity_translate = R.layout.activity_translate;

    public static int bio_item_list = R.layout.bio_item_list;

    public static int content_main_sceen_main = R.layout.content_main_sceen_main;

    /**
     * The custom_emoji family has eight numbered layouts, one background, ten gradient and two new
     * entries. There is no array, so code choosing one by number must map each number to its field
     * itself.
     */
    public static int custom_emoji_1 = R.layout.custom_emoji_1;

    public static int custom_emoji_2 = R.layout.custom_emoji_2;

    public static int custom_emoji_3 = R.layout.custom_emoji_3;

    public static int custom_emoji_4 = R.layout.custom_emoji_4;

    public static int custom_emoji_5 = R.layout.custom_emoji_5;

    public static int custom_emoji_6 = R.layout.custom_emoji_6;

    public static int custom_emoji_7 = R.layout.custom_emoji_7;

    public static int custom_emoji_8 = R.layout.custom_emoji_8;

    public static int custom_emoji_background = R.layout.custom_emoji_background;

    public static int custom_emoji_gradient_1 = R.layout.custom_emoji_gradient_1;

    /**
     * Character sorting places gradient_10 between gradient_1 and gradient_2, so the declaration
     * order here is 1, 10, 2, …, 9 and must not be read as numeric order.
     */
    public static int custom_emoji_gradient_10 = R.layout.custom_emoji_gradient_10;

    public static int custom_emoji_gradient_2 = R.layout.custom_emoji_gradient_2;

    public static int custom_emoji_gradient_3 = R.layout.custom_emoji_gradient_3;

    public static int custom_emoji_gradient_4 = R.layout.custom_emoji_gradient_4;

    public static int custom_emoji_gradient_5 = R.layout.custom_emoji_gradient_5;

    public static int custom_emoji_gradient_6 = R.layout.custom_emoji_gradient_6;

    public static int custom_emoji_gradient_7 = R.layout.custom_emoji_gradient_7;

    public static int custom_emoji_gradient_8 = R.layout.custom_emoji_gradient_8;

    public static int custom_emoji_gradient_9 = R.layout.custom_emoji_gradient_9;

    public static int custom_emoji_new_1 = R.layout.custom_emoji_new_1;

    public static int custom_emoji_new_2 = R.layout.custom_emoji_new_2;

    /**
     * The custome_mic family mirrors custom_emoji's counts: one background, ten gradient, eight
     * solid and two solid_new entries. Its prefix is custome_, not custom_, so a name built from
     * the emoji prefix will not match these fields.
     */
    public static int custome_mic_background = R.layout.custome_mic_background;

    public static int custome_mic_gradient_1 = R.layout.custome_mic_gradient_1;

    public static int custome_mic_gradient_10 = R.layout.custome_mic_gradient_10;

    public static int custome_mic_gradient_2 = R.layout.custome_mic_gradient_2;

    public static int custome_mic_gradient_3 = R.layout.custome_mic_gradient_3;

    public static int custome_mic_gradient_4 = R.layout.custome_mic_gradient_4;

    public static int custome_mic_gradient_5 = R.layout.custome_mic_gradient_5;

    public static int custome_mic_gradient_6 = R.layout.custome_mic_gradient_6;

    public static int custome_mic_gradient_7 = R.layout.custome_mic_gradient_7;

    public static int custome_mic_gradient_8 = R.layout.custome_mic_gradient_8;

    public static int custome_mic_gradient_9 = R.layout.custome_mic_gradient_9;

    public static int custome_mic_solid_1 = R.layout.custome_mic_solid_1;

    public static int custome_mic_solid_2 = R.layout.custome_mic_solid_2;

    public static int custome_mic_solid_3 = R.layout.custome_mic_solid_3;

    public static int custome_mic_solid_4 = R.layout.custome_mic_solid_4;

    public static int custome_mic_solid_5 = R.layout.custome_mic_solid_5;

    public static int custome_mic_solid_6 = R.layout.custome_mic_solid_6;

    public static int custome_mic_solid_7 = R.layout.custome_mic_solid_7;

    public static int custome_mic_solid_8 = R.layout.custome_mic_solid_8;

    public static int custome_mic_solid_new_1 = R.layout.custome_mic_solid_new_1;

    public static int custome_mic_solid_new_2 = R.layout.custome_mic_solid_new_2;

    /**
     * Each id stands alone and belongs to no numbered family, so there are no matching variants to
     * keep in step when it changes.
     */
    public static int dialog_loading_before_interstitial = R.layout.dialog_loading_before_interstitial;

    public static int emoji_key_aa_fonts = R.layout.emoji_key_aa_fonts;

    public static int fragment_bakground = R.layout.fragment_bakground;

    public static int fragment_gradient = R.layout.fragment_gradient;

    public static int fragment_solid = R.layout.fragment_solid;

    public static int fragment_themes_aa_fonts = R.layout.fragment_themes_aa_fonts;

    public static int gaming_name_list = R.layout.gaming_name_list;

    /**
     * The plain input family starts at input_3 and runs to input_8. No input_1 or input_2 field
     * exists, so a lookup that builds names from 1 upward finds nothing for those two numbers.
     */
    public static int input_3 = R.layout.input_3;

    public static int input_4 = R.layout.input_4;

    public static int input_5 = R.layout.input_5;

    public static int input_6 = R.layout.input_6;

    public static int input_7 = R.layout.input_7;

    public static int input_8 = R.layout.input_8;

    /**
     * Input has the same background plus ten-gradient set as the other families, with gradient_10
     * again sorted straight after gradient_1.
     */
    public static int input_background = R.layout.input_background;

    public static int input_gradient_1 = R.layout.input_gradient_1;

    public static int input_gradient_10 = R.layout.input_gradient_10;

    public static int input_gradient_2 = R.layout.input_gradient_2;

    public static int input_gradient_3 = R.layout.input_gradient_3;

    public static int input_gradient_4 = R.layout.input_gradient_4;

    public static int input_gradient_5 = R.layout.input_gradient_5;

    public static int input_gradient_6 = R.layout.input_gradient_6;

    public static int input_gradient_7 = R.layout.input_gradient_7;

    public static int input_gradient_8 = R.layout.input_gradient_8;

    public static int input_gradient_9 = R.layout.input_gradient_9;

    /**
     * The new and solid variants each come in pairs numbered 1 and 2, separate from the input_3 to
     * input_8 run.
     */
    public static int input_new_1 = R.layout.input_new_1;

    public static int input_new_2 = R.layout.input_new_2;

    public static int input_solid_1 = R.layout.input_solid_1;

    public static int input_solid_2 = R.layout.input_solid_2;

    /**
     * These item_ ids are distinct layouts. Swapping one for another changes which layout is
     * inflated, not just its data.
     */
    public static int item_language = R.layout.item_language;

    public static int item_language_native_ad = R.layout.item_language_native_ad;

    public static int item_left_chat_aa_fonts = R.layout.item_left_chat_aa_fonts;

    public static int item_left_native_ad = R.layout.item_left_native_ad;

    public static int item_right_chat_aa_fonts = R.layout.item_right_chat_aa_fonts;

    public static int item_style_new_aa_fonts = R.layout.item_style_new_aa_fonts;

    public static int item_style_selected = R.layout.item_style_selected;

    public static int item_suggession = R.layout.item_suggession;

    public static int item_theme = R.layout.item_theme;

    public static int item_theme_horizental = R.layout.item_theme_horizental;

    public static int item_translation_history_aa_fonts = R.layout.item_translation_history_aa_fonts;

    /**
     * key_preview runs from 1 to 8 with an extra 1_new. The second extra is spelled new_2, with
     * the number after new, so code must handle both suffix orders.
     */
    public static int key_preview_1 = R.layout.key_preview_1;

    public static int key_preview_1_new = R.layout.key_preview_1_new;

    public static int key_preview_2 = R.layout.key_preview_2;

    public static int key_preview_3 = R.layout.key_preview_3;

    public static int key_preview_4 = R.layout.key_preview_4;

    public static int key_preview_5 = R.layout.key_preview_5;

    public static int key_preview_6 = R.layout.key_preview_6;

    public static int key_preview_7 = R.layout.key_preview_7;

    public static int key_preview_8 = R.layout.key_preview_8;

    /**
     * As in the families above, there is one background entry and ten gradient entries, 1 through
     * 10.
     */
    public static int key_preview_background = R.layout.key_preview_background;

    public static int key_preview_gradient_1 = R.layout.key_preview_gradient_1;

    public static int key_preview_gradient_10 = R.layout.key_preview_gradient_10;

    public static int key_preview_gradient_2 = R.layout.key_preview_gradient_2;

    public static int key_preview_gradient_3 = R.layout.key_preview_gradient_3;

    public static int key_preview_gradient_4 = R.layout.key_preview_gradient_4;

    public static int key_preview_gradient_5 = R.layout.key_preview_gradient_5;

    public static int key_preview_gradient_6 = R.layout.key_preview_gradient_6;

    public static int key_preview_gradient_7 = R.layout.key_preview_gradient_7;

    public static int key_preview_gradient_8 = R.layout.key_preview_gradient_8;

    public static int key_preview_gradient_9 = R.layout.key_preview_gradient_9;

    public static int key_preview_new_2 = R.layout.key_preview_new_2;

    /**
     * The popkey family puts theme after its kind: background_theme and gradient_theme_1 to _10.
     * The numbered run is theme_1 to theme_8, and its extras are theme_1_new and theme_new_2. Its
     * counts match key_preview: one background, ten gradient, eight numbered and two new.
     */
    public static int keyboard_popkey_background_theme = R.layout.keyboard_popkey_background_theme;

    public static int keyboard_popkey_gradient_theme_1 = R.layout.keyboard_popkey_gradient_theme_1;

    public static int keyboard_popkey_gradient_theme_10 = R.layout.keyboard_popkey_gradient_theme_10;

    public static int keyboard_popkey_gradient_theme_2 = R.layout.keyboard_popkey_gradient_theme_2;

    public static int keyboard_popkey_gradient_theme_3 = R.layout.keyboard_popkey_gradient_theme_3;

    public static int keyboard_popkey_gradient_theme_4 = R.layout.keyboard_popkey_gradient_theme_4;

    public static int keyboard_popkey_gradient_theme_5 = R.layout.keyboard_popkey_gradient_theme_5;

    public static int keyboard_popkey_gradient_theme_6 = R.layout.keyboard_popkey_gradient_theme_6;

    public static int keyboard_popkey_gradient_theme_7 = R.layout.keyboard_popkey_gradient_theme_7;

    public static int keyboard_popkey_gradient_theme_8 = R.layout.keyboard_popkey_gradient_theme_8;

    public static int keyboard_popkey_gradient_theme_9 = R.layout.keyboard_popkey_gradient_theme_9;

    /**
     * Sorting puts theme_1_new right after theme_1 and theme_new_2 after theme_8, because '_'
     * sorts after the digits.
     */
    public static int keyboard_popkey_theme_1 = R.layout.keyboard_popkey_theme_1;

    public static int keyboard_popkey_theme_1_new = R.layout.keyboard_popkey_theme_1_new;

    public static int keyboard_popkey_theme_2 = R.layout.keyboard_popkey_theme_2;

    public static int keyboard_popkey_theme_3 = R.layout.keyboard_popkey_theme_3;

    public static int keyboard_popkey_theme_4 = R.layout.keyboard_popkey_theme_4;

    public static int keyboard_popkey_theme_5 = R.layout.keyboard_popkey_theme_5;

    public static int keyboard_popkey_theme_6 = R.layout.keyboard_popkey_theme_6;

    public static int keyboard_popkey_theme_7 = R.layout.keyboard_popkey_theme_7;

    public static int keyboard_popkey_theme_8 = R.layout.keyboard_popkey_theme_8;

    public static int keyboard_popkey_theme_new_2 = R.layout.keyboard_popkey_theme_new_2;

    /**
     * None of the remaining ids belongs to a numbered family, so each can be changed on its own.
     */
    public static int li_synonyms = R.layout.li_synonyms;

    public static int native_advertisement_for_keybaord = R.layout.native_advertisement_for_keybaord;

    public static int native_advertisement_new = R.layout.native_advertisement_new;

    /**
     * The field names repeat the resource names exactly, so a renamed layout also needs this
     * field's name and right-hand side changed, or the build fails at R.layout.
     */
    public static int null_preview = R.layout.null_preview;

    public static int permission_activity = R.layout.permission_activity;

    public static int recyclerview = R.layout.recyclerview;

    /**
     * The last entry in sort order. A new layout added to R.layout is not visible here until a
     * field is written for it.
     */
    public static int tabs_item_view_theme = R.layout.tabs_item_view_theme;
}
