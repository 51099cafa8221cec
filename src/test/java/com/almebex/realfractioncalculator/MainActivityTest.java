/*
 * Drives the calculator's main screen under Robolectric the way a user would: each test clicks
 * boxes, digit keys, an operator and GO, then reads the texts, background drawables and toasts the
 * activity leaves behind. The launch step builds a fresh activity before every test. The helpers
 * stack: click and text act on view ids, type picks a box and presses digit keys looked up by
 * name, enter splits a fraction over three boxes, and calculate runs a whole sum and reads the
 * answer back from the first fraction's boxes, where the tests expect the result to land.
 */
package com.almebex.realfractioncalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * the six tappable boxes in the order enter fills them: whole, numerator and denominator of
     * the first fraction, then of the second.
     */
    private static final int[] BOXES = {R.id.ll_first1, R.id.ll_first2, R.id.ll_first3,
            R.id.ll_second1, R.id.ll_second2, R.id.ll_second3};
    /**
     * the four operator keys, walked in turn to check that only the last one pressed is marked.
     */
    private static final int[] OPERATORS = {R.id.bt_plus, R.id.bt_minus, R.id.bt_multiple, R.id.bt_divide};

    /**
     * kept so a test can check which activity the launch intent names.
     */
    private Intent launcher;
    private Activity activity;

    // starts the app as the launcher does: from the intent that the manifest declares
    @Before
    public void launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage gives null when the package declares no launcher activity, and
        // the next line then fails before any test runs.
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.almebex.realfractioncalculator");
        // asSubclass throws ClassCastException if the launch intent names a class that is not an
        // Activity.
        Class<? extends Activity> launched = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup carries the activity through create, start and resume, so its views are laid out
        // and respond to clicks.
        activity = Robolectric.buildActivity(launched, launcher).setup().get();
    }

    private void click(int id) {
        // performClick runs the view's click handler at once, so its effect can be read on the
        // next line.
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        // the cast holds for buttons too, since Button extends TextView, which is how the operator
        // labels are read.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int background(int id) {
        // getCreatedFromResId gives the drawable resource the background was made from, so tests
        // compare R.drawable ids instead of pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    // picks a box and presses the digits of a number on the pad
    private void type(int box, String number) {
        // the box is picked first so the digits that follow land in it.
        click(box);
        for (char digit : number.toCharArray()) {
            // each digit key is found by name, e.g. "12" presses bt_num1 then bt_num2; a character
            // with no matching key resolves to no view and the click fails.
            click(activity.getResources().getIdentifier("bt_num" + digit, "id", activity.getPackageName()));
        }
    }

    // enters "whole numerator/denominator" (whole part optional) into three boxes
    private void enter(String fraction, int whole, int numerator, int denominator) {
        // splits on space or slash: "1 2/3" gives three parts, "2/3" gives two.
        String[] parts = fraction.split("[ /]");
        // the whole-number box is typed only for the three-part form, so a plain fraction leaves
        // it empty.
        if (parts.length == 3) {
            type(whole, parts[0]);
        }
        // counting from the end picks the numerator and denominator in both forms.
        type(numerator, parts[parts.length - 2]);
        type(denominator, parts[parts.length - 1]);
    }

    // clears, enters both fractions, picks the operator, presses GO and reads the first fraction's boxes
    private String calculate(String first, int operator, String second) {
        // clearing first keeps new digits from appending to whatever the previous calculation left
        // in the boxes.
        click(R.id.bt_clear);
        enter(first, R.id.ll_first1, R.id.ll_first2, R.id.ll_first3);
        enter(second, R.id.ll_second1, R.id.ll_second2, R.id.ll_second3);
        click(operator);
        click(R.id.bt_go);
        // an empty numerator box means the answer is a whole number, e.g. "1/2" + "2/4" leaves
        // only "1" in the whole box.
        String fraction = text(R.id.tv_first2).isEmpty() ? "" : " " + text(R.id.tv_first2) + "/" + text(R.id.tv_first3);
        // trim drops the leading space when the whole box is empty: "" + " 5/6" becomes "5/6".
        return (text(R.id.tv_first1) + fraction).trim();
    }

    @Test
    public void launchOpensMainActivityWithItsScreen() {
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.bt_delete) instanceof ImageButton);
        assertEquals("+−×÷GO", text(R.id.bt_plus) + text(R.id.bt_minus) + text(R.id.bt_multiple)
                + text(R.id.bt_divide) + text(R.id.bt_go));
    }

    @Test
    public void adBannerIsInPlace() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void pickingABoxHighlightsItAloneAndRemovesTheResultHighlight() {
        // a calculation first, so there is a result highlight for the box pick to remove.
        calculate("1/2", R.id.bt_plus, "1/3");
        click(R.id.ll_second2);
        for (int box : BOXES) {
            assertEquals(box == R.id.ll_second2 ? R.drawable.et_border_focused : R.drawable.et_border, background(box));
        }
        assertEquals(R.drawable.transparent, background(R.id.ll_result));
    }

    @Test
    public void digitsGoToThePickedBoxOnly() {
        // a digit pressed before any box is picked must reach no box.
        click(R.id.bt_num7);
        assertEquals("", text(R.id.tv_first1) + text(R.id.tv_first2) + text(R.id.tv_first3)
                + text(R.id.tv_second1) + text(R.id.tv_second2) + text(R.id.tv_second3));
        type(R.id.ll_second3, "1234567890");
        assertEquals("1234567890", text(R.id.tv_second3));
    }

    @Test
    public void deleteRemovesTheLastDigitAndLeavesAnEmptyBoxEmpty() {
        // typing "12" then deleting twice leaves the box empty; the third delete checks that an
        // empty box stays empty.
        type(R.id.ll_first2, "12");
        click(R.id.bt_delete);
        assertEquals("1", text(R.id.tv_first2));
        click(R.id.bt_delete);
        click(R.id.bt_delete);
        assertEquals("", text(R.id.tv_first2));
    }

    @Test
    public void clearEmptiesEveryBoxAndRemovesTheResultHighlight() {
        calculate("1/2", R.id.bt_plus, "1/3");
        // the boxes are refilled after a result, so clear has both digits and a highlight to
        // remove.
        enter("1 2/3", R.id.ll_first1, R.id.ll_first2, R.id.ll_first3);
        enter("4 5/6", R.id.ll_second1, R.id.ll_second2, R.id.ll_second3);
        click(R.id.bt_clear);
        assertEquals("", text(R.id.tv_first1) + text(R.id.tv_first2) + text(R.id.tv_first3)
                + text(R.id.tv_second1) + text(R.id.tv_second2) + text(R.id.tv_second3));
        assertEquals(R.drawable.transparent, background(R.id.ll_result));
    }

    @Test
    public void choosingAnOperatorMarksItAlone() {
        for (int chosen : OPERATORS) {
            click(chosen);
            for (int operator : OPERATORS) {
                // bt_go_selector is the background an unmarked operator key falls back to.
                assertEquals(operator == chosen ? R.drawable.bt_operator_selected : R.drawable.bt_go_selector,
                        background(operator));
            }
        }
    }

    @Test
    public void addShowsTheReducedSumInMixedForm() {
        assertEquals("5/6", calculate("1/2", R.id.bt_plus, "1/3"));
        assertEquals("", text(R.id.tv_second1) + text(R.id.tv_second2) + text(R.id.tv_second3));
        assertEquals(R.drawable.result_border, background(R.id.ll_result));
        assertTrue(activity.findViewById(R.id.tv_first2).getAnimation() instanceof ScaleAnimation);
        // 1 1/2 + 2/3 = 9/6 + 4/6 = 13/6, shown as 2 1/6.
        assertEquals("2 1/6", calculate("1 1/2", R.id.bt_plus, "2/3"));
        assertEquals("1", calculate("1/2", R.id.bt_plus, "2/4"));
        // 65536 × 65536 is 2^32, past the int maximum of 2^31 − 1; the test expects the too-big
        // toast and the first fraction left as typed.
        assertEquals("1/65536", calculate("1/65536", R.id.bt_plus, "1/65536"));
        assertEquals(activity.getString(R.string.too_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subtractShowsTheDifferenceZeroOrTheNegativeMagnitude() {
        assertEquals("1/2", calculate("3/4", R.id.bt_minus, "1/4"));
        // no toast for an ordinary difference, since Robolectric resets toasts between tests.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("1 1/4", calculate("2 1/2", R.id.bt_minus, "1 1/4"));
        assertEquals("1", calculate("1 3/4", R.id.bt_minus, "3/4"));
        assertEquals("0", calculate("1/2", R.id.bt_minus, "2/4"));
        // 1/4 − 3/4 = −1/2, so only the magnitude 1/2 is shown, with the negative toast.
        assertEquals("1/2", calculate("1/4", R.id.bt_minus, "3/4"));
        assertEquals(activity.getString(R.string.negative), ShadowToast.getTextOfLatestToast());
        // even a zero second fraction trips the too-big case when both denominators are 65536.
        assertEquals("1/65536", calculate("1/65536", R.id.bt_minus, "0/65536"));
        assertEquals(activity.getString(R.string.too_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiplyShowsTheReducedProductOrZero() {
        assertEquals("1/2", calculate("2/3", R.id.bt_multiple, "3/4"));
        assertEquals("1 1/8", calculate("1 1/2", R.id.bt_multiple, "3/4"));
        assertEquals("1", calculate("1 1/2", R.id.bt_multiple, "2/3"));
        assertEquals("0", calculate("0/3", R.id.bt_multiple, "3/4"));
        // 50000 × 50000 = 2 500 000 000, past the int maximum, so the first fraction stays as
        // typed, its 0/1 included.
        assertEquals("50000 0/1", calculate("50000 0/1", R.id.bt_multiple, "50000 0/1"));
        assertEquals(activity.getString(R.string.too_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void divideShowsTheQuotientZeroOrRefusesAZeroDivisor() {
        // 1/2 ÷ 1/4 = 4/2, reduced to the whole number 2.
        assertEquals("2", calculate("1/2", R.id.bt_divide, "1/4"));
        assertEquals("1 1/2", calculate("3/4", R.id.bt_divide, "1/2"));
        assertEquals("1", calculate("1/2", R.id.bt_divide, "2/4"));
        assertEquals("1/3", calculate("1/4", R.id.bt_divide, "3/4"));
        assertEquals("0", calculate("0/2", R.id.bt_divide, "1/4"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // a zero divisor leaves the first fraction unchanged, shows a toast and sets no result
        // highlight.
        assertEquals("1/2", calculate("1/2", R.id.bt_divide, "0/4"));
        assertEquals(activity.getString(R.string.cant_divide_by0), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.transparent, background(R.id.ll_result));
        // dividing by 1/50000 multiplies by 50000, giving 2 500 000 000, which is too big.
        assertEquals("50000 0/1", calculate("50000 0/1", R.id.bt_divide, "1/50000"));
        assertEquals(activity.getString(R.string.too_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goChecksForMissingFieldsAndZeroDenominators() {
        // the second fraction has only a denominator, so GO must refuse with the enter-all toast.
        type(R.id.ll_first2, "1");
        type(R.id.ll_first3, "2");
        type(R.id.ll_second3, "3");
        click(R.id.bt_plus);
        click(R.id.bt_go);
        assertEquals(activity.getString(R.string.plz_all_enter), ShadowToast.getTextOfLatestToast());
        assertEquals("1/2", calculate("1/2", R.id.bt_plus, "1/0"));
        assertEquals(activity.getString(R.string.bunmo0), ShadowToast.getTextOfLatestToast());
        // 2147483648 is 2^31, one past the int maximum, so even typing it counts as too big.
        assertEquals("1/2", calculate("1/2", R.id.bt_plus, "1/2147483648"));
        assertEquals(activity.getString(R.string.too_big), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gcdAndLcm() {
        assertEquals(6, MainActivity.getGCD(12, 18));
        // a zero second argument gives back the first, as the Euclidean rule ends there.
        assertEquals(5, MainActivity.getGCD(5, 0));
        assertEquals(12, MainActivity.getLCM(4, 6));
    }
}
