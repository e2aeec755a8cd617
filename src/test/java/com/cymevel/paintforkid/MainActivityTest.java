/*
 * Drives the real activity under Robolectric through its buttons, dialogs and synthetic touch
 * events, then checks rendered pixels of the drawing view and the static state in GlobalVariables.
 * Each test resets that static state before launching, since it outlives any single activity and
 * would otherwise carry strokes and settings from one test into the next. The helpers idle the
 * main looper after each click so dialogs and posted work settle before assertions, and pixel
 * renders the whole view afresh each time it is read.
 */
package com.cymevel.paintforkid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cymevel.paintforkid.entities.PathEntity;
import com.cymevel.paintforkid.entities.PointEntity;
import com.cymevel.paintforkid.utils.Constants;
import com.cymevel.paintforkid.utils.DrawingView;
import com.cymevel.paintforkid.utils.GlobalVariables;
import com.cymevel.paintforkid.utils.PaintStyles;
import com.cymevel.paintpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Native graphics mode makes Canvas draw real pixels, which the pixel reads and sameAs comparisons
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Untouched parts of the canvas are expected to render as opaque white.
	 */
	private static final int WHITE = Color.WHITE;

	private MainActivity activity;
	private DrawingView drawView;

	@Before
	public void start() {
		GlobalVariables.paths = new ArrayList<PathEntity>();
		GlobalVariables.undonePaths = new ArrayList<PathEntity>();
		GlobalVariables.points = new ArrayList<PointEntity>();
		// Later assertions count on these defaults, such as size 5 in the first stroke and blue in
		// every line that is not recoloured.
		GlobalVariables.paintColor = Color.BLUE;
		GlobalVariables.PAINT_SIZE = 5;
		GlobalVariables.paintStyle = 1;
		GlobalVariables.paintAlpha = 255;
		GlobalVariables.isErase = false;
		String app = RuntimeEnvironment.getApplication().getPackageName();
		// Launching through the launcher intent also checks that the manifest names MainActivity
		// as the entry point.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup takes the activity through create, start, resume and becoming visible, so the
		// drawing view is laid out with a real size.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ShadowLooper.idleMainLooper();
		drawView = (DrawingView) activity.findViewById(R.id.drawing);
	}

	private void click(View view) {
		view.performClick();
		// Idling runs queued main-thread work, so a dialog opened by the click is showing before
		// the next lookup.
		ShadowLooper.idleMainLooper();
	}

	private void press(int id) {
		click(activity.findViewById(id));
	}

	private View inDialog(int id) {
		// Relies on the last press having opened a new dialog; otherwise it would find views in an
		// older one.
		return ShadowDialog.getLatestDialog().findViewById(id);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// One midpoint move gives every drag three points: drawLine(50) sends (20,50), (150,50)
		// and (280,50).
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	private void drawLine(float y) {
		// Assertions sample x=150, the midpoint that the stroke passes through.
		drag(20, y, 280, y);
	}

	private int pixel(int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
		drawView.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	private Bitmap strokeWith(Paint paint) {
		// Drawing a fixed curve on a transparent bitmap lets two paints be compared pixel for
		// pixel with sameAs.
		Bitmap bitmap = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888);
		Path path = new Path();
		path.moveTo(20, 60);
		path.quadTo(150, 0, 280, 60);
		new Canvas(bitmap).drawPath(path, paint);
		return bitmap;
	}

	@Test
	public void startShowsCanvasAndAButtonForEachTool() {
		assertTrue(drawView.getWidth() > 0 && drawView.getHeight() > 0);
		int[] buttons = { R.id.new_btn, R.id.pen_btn, R.id.erase_btn, R.id.color_btn, R.id.size_btn, R.id.style_pen_btn,
				R.id.undo_btn, R.id.redo_btn, R.id.save_btn };
		for (int button : buttons) {
			assertTrue(activity.findViewById(button).hasOnClickListeners());
		}
	}

	@Test
	public void dragDrawsStrokeAndKeepsIt() {
		drawLine(50);
		assertEquals(Color.BLUE, pixel(150, 50));
		// The default size-5 stroke at y=50 leaves y=100 untouched.
		assertEquals(WHITE, pixel(150, 100));
		assertEquals(1, GlobalVariables.paths.size());
		PathEntity path = GlobalVariables.paths.get(0);
		assertEquals(Color.BLUE, path.getColor());
		assertEquals(5, path.getSize());
		assertEquals(3, path.getPointList().size());
	}

	@Test
	public void undoTakesBackLastStrokeAndRedoDrawsItAgain() {
		drawLine(50);
		drawLine(100);
		// Undo takes back only the later line at y=100.
		press(R.id.undo_btn);
		assertEquals(Color.BLUE, pixel(150, 50));
		assertEquals(WHITE, pixel(150, 100));
		press(R.id.redo_btn);
		assertEquals(Color.BLUE, pixel(150, 100));
		assertEquals(2, GlobalVariables.paths.size());
	}

	@Test
	public void newClearsCanvasAndHistory() {
		drawLine(50);
		press(R.id.new_btn);
		// Redo after new finds nothing to restore, so new also empties the undone history.
		press(R.id.redo_btn);
		assertEquals(WHITE, pixel(150, 50));
		assertTrue(GlobalVariables.paths.isEmpty());
	}

	@Test
	public void eraserClearsWhatItCrossesAndPenDrawsAgain() {
		drawLine(50);
		press(R.id.erase_btn);
		// The eraser crosses the line at x=150, while x=100 lies 50 pixels away and stays blue.
		drag(150, 20, 150, 80);
		assertEquals(WHITE, pixel(150, 50));
		assertEquals(Color.BLUE, pixel(100, 50));
		press(R.id.pen_btn);
		drawLine(100);
		assertEquals(Color.BLUE, pixel(150, 100));

		// Cancelling the style dialog while erasing must leave the eraser on, so this drag clears
		// the y=100 line at x=250.
		press(R.id.erase_btn);
		press(R.id.style_pen_btn);
		click(inDialog(R.id.cancel_btn));
		drag(250, 80, 250, 120);
		assertEquals(WHITE, pixel(250, 100));
	}

	@Test
	public void redoReplaysEraserStrokeWithItsOwnSize() {
		press(R.id.size_btn);
		((SeekBar) inDialog(R.id.size_seek_bar)).setProgress(40);
		click(inDialog(R.id.choose_btn));
		drawLine(60);
		press(R.id.erase_btn);
		press(R.id.size_btn);
		((SeekBar) inDialog(R.id.size_seek_bar)).setProgress(10);
		click(inDialog(R.id.choose_btn));
		drag(150, 20, 150, 100);
		press(R.id.undo_btn);
		press(R.id.redo_btn);
		// Pen size 40 makes the line cover y=40 to 80, and the size-10 eraser spans x=145 to 155.
		// After undo and redo, x=165 must stay blue, because an eraser replayed at size 40 would
		// cover x=130 to 170 and turn it white.
		assertEquals(WHITE, pixel(150, 60));
		assertEquals(Color.BLUE, pixel(165, 60));
	}

	@Test
	public void colourSwatchSetsColourAndClosesDialog() {
		press(R.id.color_btn);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The swatch is found by its tag, which is the same string the activity passes to
		// setColor.
		click(inDialog(R.id.paint_colors).findViewWithTag("#FFFF0000"));
		assertFalse(dialog.isShowing());
		drawLine(50);
		assertEquals(Color.RED, pixel(150, 50));
	}

	@Test
	public void sizeBarShowsSizeAndChooseSetsItButCancelDoesNot() {
		press(R.id.size_btn);
		((SeekBar) inDialog(R.id.size_seek_bar)).setProgress(20);
		assertEquals("20", ((TextView) inDialog(R.id.size_bar)).getText().toString());
		// The preview bar's height in pixels follows the chosen size.
		assertEquals(20, inDialog(R.id.linear_size_bar).getLayoutParams().height);
		click(inDialog(R.id.choose_btn));
		assertEquals(20f, GlobalVariables.drawPaint.getStrokeWidth(), 0f);

		press(R.id.size_btn);
		((SeekBar) inDialog(R.id.size_seek_bar)).setProgress(40);
		click(inDialog(R.id.cancel_btn));
		assertEquals(20, GlobalVariables.PAINT_SIZE);
		assertEquals(20f, GlobalVariables.drawPaint.getStrokeWidth(), 0f);
	}

	@Test
	public void chooseSizeWithoutMovingBarKeepsSizeShown() {
		press(R.id.size_btn);
		click(inDialog(R.id.choose_btn));
		// Choosing without moving the bar is expected to keep 5, the size already in use.
		assertEquals(5, GlobalVariables.PAINT_SIZE);
		assertEquals(5f, GlobalVariables.drawPaint.getStrokeWidth(), 0f);
	}

	@Test
	public void penStyleChooseAppliesItAndCancelKeepsStyleInUse() {
		press(R.id.style_pen_btn);
		click(inDialog(R.id.pen7));
		// Picking a pen shows its image on the pen0 preview before anything is chosen.
		assertEquals(R.drawable.image7, shadowOf(inDialog(R.id.pen0).getBackground()).getCreatedFromResId());
		((SeekBar) inDialog(R.id.size_seek_bar)).setProgress(12);
		click(inDialog(R.id.choose_btn));
		assertEquals(7, GlobalVariables.paintStyle);
		assertTrue(GlobalVariables.drawPaint.getPathEffect() instanceof PathDashPathEffect);
		assertEquals(12f, GlobalVariables.drawPaint.getStrokeWidth(), 0f);
		assertEquals(Color.BLUE, GlobalVariables.drawPaint.getColor());

		press(R.id.style_pen_btn);
		// Picking pen1 and then cancelling must leave style 7 and its dash effect on the shared
		// paint.
		click(inDialog(R.id.pen1));
		click(inDialog(R.id.cancel_btn));
		assertEquals(7, GlobalVariables.paintStyle);
		assertTrue(GlobalVariables.drawPaint.getPathEffect() instanceof PathDashPathEffect);
		assertEquals(Color.BLUE, GlobalVariables.drawPaint.getColor());
	}

	@Test
	public void eachPenGivesTheStyleSetPaintStyleNames() {
		int c = Color.BLUE;
		int s = 5;
		// Each factory works by side effect, setting GlobalVariables.drawPaint, which the loop
		// reads right after running it; the order matches pen1 to pen12.
		Runnable[] styles = { () -> PaintStyles.Basic(c, s), () -> PaintStyles.PathNeon(c, s, activity),
				() -> PaintStyles.BlurMaskFilterInner(c, s), () -> PaintStyles.BlurMaskFilterSolid(c, s),
				() -> PaintStyles.PathEffectParallel(c, s), () -> PaintStyles.DotsPathEffect(c, s),
				() -> PaintStyles.PathDashPathEffect2(c, s), () -> PaintStyles.PathDashPathEffect(c, s),
				() -> PaintStyles.DashPathEffect(c, s), () -> PaintStyles.Shader1(c, s),
				() -> PaintStyles.PathHighLightEffect(c, s, activity), () -> PaintStyles.Shader3(c, s) };
		int[] pens = { R.id.pen1, R.id.pen2, R.id.pen3, R.id.pen4, R.id.pen5, R.id.pen6, R.id.pen7, R.id.pen8, R.id.pen9,
				R.id.pen10, R.id.pen11, R.id.pen12 };
		for (int i = 0; i < pens.length; i++) {
			press(R.id.style_pen_btn);
			click(inDialog(pens[i]));
			click(inDialog(R.id.choose_btn));
			// The chosen stroke is rendered first because the factory then overwrites that same
			// shared paint.
			Bitmap chosen = strokeWith(GlobalVariables.drawPaint);
			styles[i].run();
			// Alpha goes back to 255, the value set up in start, so only the style is compared.
			GlobalVariables.drawPaint.setAlpha(255);
			assertTrue("pen" + (i + 1), chosen.sameAs(strokeWith(GlobalVariables.drawPaint)));
		}
	}

	@Test
	public void opacityBarPercentMatchesPaintAlpha() {
		press(R.id.style_pen_btn);
		SeekBar opacity = (SeekBar) inDialog(R.id.opacity_seek_bar);
		// Full alpha of 255 shows as 100 percent.
		assertEquals(100, opacity.getProgress());
		opacity.setProgress(50);
		click(inDialog(R.id.choose_btn));
		// 50 percent of 255 is 127.5, and expecting 128 means the value is rounded rather than cut
		// off.
		assertEquals(128, GlobalVariables.drawPaint.getAlpha());
		press(R.id.style_pen_btn);
		// Going back, 128 of 255 is about 50.2 percent, which shows as 50.
		assertEquals(50, ((SeekBar) inDialog(R.id.opacity_seek_bar)).getProgress());
		click(inDialog(R.id.cancel_btn));
		press(R.id.color_btn);
		click(inDialog(R.id.paint_colors).findViewWithTag("#FFFF0000"));
		// Opacity survives a colour change and, below, a new canvas.
		assertEquals(128, GlobalVariables.drawPaint.getAlpha());
		press(R.id.new_btn);
		assertEquals(128, GlobalVariables.drawPaint.getAlpha());
	}

	@Test
	public void newStrokeAfterUndoLeavesNothingToRedo() {
		drawLine(50);
		drawLine(100);
		press(R.id.undo_btn);
		drawLine(150);
		press(R.id.redo_btn);
		// Drawing after undo drops the undone y=100 line: the paths hold y=50 and y=150, and redo
		// has nothing to bring back.
		assertEquals(2, GlobalVariables.paths.size());
		assertEquals(WHITE, pixel(150, 100));
	}

	@Test
	public void drawAfterNewUsesColourInUse() {
		drawLine(50);
		press(R.id.new_btn);
		drawLine(100);
		assertEquals(Color.BLUE, pixel(150, 100));
	}

	@Test
	public void drawAfterUndoUsesPaintInUse() {
		drawLine(50);
		press(R.id.erase_btn);
		drag(150, 20, 150, 80);
		press(R.id.pen_btn);
		press(R.id.color_btn);
		click(inDialog(R.id.paint_colors).findViewWithTag("#FFFF0000"));
		drawLine(100);
		press(R.id.undo_btn);
		drawLine(150);
		// After undo, the next stroke must still use the red chosen last rather than the paint of
		// an earlier stroke.
		assertEquals(Color.RED, pixel(150, 150));
	}

	@Test
	public void saveWritesPngIntoPicturesFolder() throws Exception {
		drawLine(50);
		press(R.id.save_btn);
		File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.folderName);
		File[] files = folder.listFiles();
		// One save makes one file, named with the PNG suffix.
		assertEquals(1, files.length);
		assertTrue(files[0].getName().endsWith(Constants.PNG));
		byte[] png = Files.readAllBytes(files[0].toPath());
		assertEquals(Color.BLUE, BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(150, 50));
		assertEquals(activity.getString(R.string.drawing_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveSaysSoWhenWritingFails() throws Exception {
		File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.folderName);
		// A plain file at the folder path stops mkdirs from making a directory, so opening the
		// output file fails and the failure toast shows.
		assertTrue(folder.createNewFile());
		press(R.id.save_btn);
		assertEquals(activity.getString(R.string.drawing_save_unsuccess), ShadowToast.getTextOfLatestToast());
	}
}
