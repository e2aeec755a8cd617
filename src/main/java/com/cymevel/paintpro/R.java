package com.cymevel.paintpro;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040002;
        public static final int blue=0x7f040006;
        public static final int brown=0x7f040003;
        public static final int red=0x7f040004;
        public static final int white=0x7f040000;
        public static final int white_light=0x7f040001;
        public static final int yellow_green=0x7f040005;
    }
    public static final class dimen {
        public static final int ad_height=0x7f05000c;
        public static final int choose_color=0x7f050003;
        public static final int choose_color_height=0x7f050007;
        public static final int choose_color_with=0x7f050006;
        public static final int choose_seekbar_with=0x7f05000b;
        public static final int image_preview_height=0x7f050009;
        public static final int large_brush=0x7f050002;
        public static final int margin_top=0x7f050005;
        public static final int medium_brush=0x7f050001;
        public static final int seekbar_margin=0x7f05000a;
        public static final int small_brush=0x7f050000;
        public static final int spinner_text_size=0x7f050004;
        public static final int text_large_size=0x7f050008;
    }
    public static final class drawable {
        public static final int abc=0x7f020000;
        public static final int eraser=0x7f020001;
        public static final int header=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int image1=0x7f020004;
        public static final int image10=0x7f020005;
        public static final int image11=0x7f020006;
        public static final int image12=0x7f020007;
        public static final int image13=0x7f020008;
        public static final int image15=0x7f020009;
        public static final int image2=0x7f02000a;
        public static final int image3=0x7f02000b;
        public static final int image4=0x7f02000c;
        public static final int image5=0x7f02000d;
        public static final int image6=0x7f02000e;
        public static final int image7=0x7f02000f;
        public static final int image8=0x7f020010;
        public static final int image9=0x7f020011;
        public static final int new_pic=0x7f020012;
        public static final int paint=0x7f020013;
        public static final int paint_pressed=0x7f020014;
        public static final int paint_style=0x7f020015;
        public static final int pattern1=0x7f020016;
        public static final int pattern2=0x7f020017;
        public static final int pattern3=0x7f020018;
        public static final int pattern4=0x7f020019;
        public static final int pattern5=0x7f02001a;
        public static final int pattern6=0x7f02001b;
        public static final int pattern7=0x7f02001c;
        public static final int pattern8=0x7f02001d;
        public static final int pen=0x7f02001e;
        public static final int pen2=0x7f02001f;
        public static final int redo=0x7f020020;
        public static final int rotation=0x7f020021;
        public static final int save=0x7f020022;
        public static final int size=0x7f020023;
        public static final int undo=0x7f020024;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0027;
        public static final int cancel_btn=0x7f0a001e;
        public static final int choose_btn=0x7f0a001d;
        public static final int color_btn=0x7f0a0004;
        public static final int color_picker_view=0x7f0a0021;
        public static final int drawing=0x7f0a0001;
        public static final int erase_btn=0x7f0a0008;
        public static final int hex_val=0x7f0a0023;
        public static final int linear_size_bar=0x7f0a001f;
        public static final int new_btn=0x7f0a0002;
        public static final int new_color_panel=0x7f0a0026;
        public static final int old_color_panel=0x7f0a0025;
        public static final int opacity_seek_bar=0x7f0a0010;
        public static final int orientation_btn=0x7f0a000a;
        public static final int paint_colors=0x7f0a0024;
        public static final int pen0=0x7f0a000c;
        public static final int pen1=0x7f0a0011;
        public static final int pen10=0x7f0a001a;
        public static final int pen11=0x7f0a001b;
        public static final int pen12=0x7f0a001c;
        public static final int pen2=0x7f0a0012;
        public static final int pen3=0x7f0a0013;
        public static final int pen4=0x7f0a0014;
        public static final int pen5=0x7f0a0015;
        public static final int pen6=0x7f0a0016;
        public static final int pen7=0x7f0a0017;
        public static final int pen8=0x7f0a0018;
        public static final int pen9=0x7f0a0019;
        public static final int pen_btn=0x7f0a0003;
        public static final int redo_btn=0x7f0a0006;
        public static final int save_btn=0x7f0a0009;
        public static final int size_bar=0x7f0a0020;
        public static final int size_btn=0x7f0a000b;
        public static final int size_linear=0x7f0a000d;
        public static final int size_seek_bar=0x7f0a000f;
        public static final int size_tv=0x7f0a000e;
        public static final int startAppBanner=0x7f0a0000;
        public static final int style_pen_btn=0x7f0a0007;
        public static final int text_hex_wrapper=0x7f0a0022;
        public static final int undo_btn=0x7f0a0005;
    }
    public static final class integer {
        public static final int large_size=0x7f060002;
        public static final int medium_size=0x7f060001;
        public static final int small_size=0x7f060000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int dialog_choose_paint_style=0x7f030001;
        public static final int dialog_choose_size=0x7f030002;
        public static final int dialog_color_picker=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int banner_ad_unit_id=0x7f07001a;
        public static final int brush=0x7f070002;
        public static final int cancel=0x7f07000f;
        public static final int choose_opacity=0x7f07000b;
        public static final int choose_size=0x7f07000a;
        public static final int color=0x7f070007;
        public static final int dialog_background_color_picker=0x7f070017;
        public static final int dialog_color_picker=0x7f070016;
        public static final int drawing_save_unsuccess=0x7f070013;
        public static final int drawing_saved=0x7f070012;
        public static final int erase=0x7f070004;
        public static final int new_drawing=0x7f07000c;
        public static final int ok=0x7f070018;
        public static final int orientation=0x7f070009;
        public static final int paint=0x7f070008;
        public static final int pattern=0x7f07001b;
        public static final int pen=0x7f070003;
        public static final int press_color_to_apply=0x7f070015;
        public static final int save=0x7f070005;
        public static final int save_drawing=0x7f070010;
        public static final int save_drawing_to_device=0x7f070011;
        public static final int size=0x7f070006;
        public static final int size_bar=0x7f070014;
        public static final int start_new=0x7f070001;
        public static final int start_new_drawing=0x7f07000d;
        public static final int stylefirst=0x7f070019;
        public static final int yes=0x7f07000e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
