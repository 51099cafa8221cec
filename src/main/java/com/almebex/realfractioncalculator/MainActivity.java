/*
 * Runs a two-operand fraction calculator screen with a banner ad. Each operand is entered as a
 * whole part, a numerator and a denominator in three tappable fields. A tap on a field sets
 * focusedTV, and the digit and delete buttons edit only that field. The operator buttons set
 * clickedOperator. GO turns both mixed numbers into improper fractions and hands them to one of
 * the calc methods, which reduce the result with getGCD. The result is written back into the first
 * operand's fields and the second operand is cleared, so the result can serve as the first operand
 * of the next calculation.
 */
package com.almebex.realfractioncalculator;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Single activity; every piece of input state lives in the two int fields below and in the text of
 * the six TextViews.
 */
public class MainActivity extends AppCompatActivity {

    Button bt_num0,bt_num1,bt_num2,bt_num3,bt_num4,bt_num5,bt_num6,bt_num7,bt_num8,bt_num9,bt_clear,bt_go,bt_plus,bt_minus,bt_multiple,bt_divide;
    ImageButton bt_delete;
    /**
     * The ll_ containers take the taps and show the focus border, while the matching tv_ views
     * hold the digits; ll_result is the box that gets the result border after a calculation.
     */
    LinearLayout ll_first1, ll_first2, ll_first3, ll_second1, ll_second2, ll_second3, ll_result;
    TextView tv_first1, tv_first2, tv_first3, tv_second1, tv_second2, tv_second3;

    /**
     * Index of the field that digits go into: 1 to 3 are the first operand's whole, numerator and
     * denominator fields, 4 to 6 are the second operand's, and 0 (the start value) means no field,
     * so digits and delete do nothing until a field is tapped.
     */
    int focusedTV = 0;
    /**
     * Chosen operation: 1 plus, 2 minus, 3 multiply, 4 divide; 0 (the start value) makes GO do
     * nothing.
     */
    int clickedOperator = 0;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_main);

        // The completion listener is empty, and the ad request below is built and loaded straight
        // after this call without waiting for it.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_num0 = findViewById(R.id.bt_num0);
        bt_num1 = findViewById(R.id.bt_num1);
        bt_num2 = findViewById(R.id.bt_num2);
        bt_num3 = findViewById(R.id.bt_num3);
        bt_num4 = findViewById(R.id.bt_num4);
        bt_num5 = findViewById(R.id.bt_num5);
        bt_num6 = findViewById(R.id.bt_num6);
        bt_num7 = findViewById(R.id.bt_num7);
        bt_num8 = findViewById(R.id.bt_num8);
        bt_num9 = findViewById(R.id.bt_num9);
        bt_delete = findViewById(R.id.bt_delete);
        bt_clear = findViewById(R.id.bt_clear);
        bt_go = findViewById(R.id.bt_go);
        bt_plus = findViewById(R.id.bt_plus);
        bt_minus = findViewById(R.id.bt_minus);
        bt_multiple = findViewById(R.id.bt_multiple);
        bt_divide = findViewById(R.id.bt_divide);

        //Fraction TextView 모음
        ll_result = findViewById(R.id.ll_result);
        ll_first1 = findViewById(R.id.ll_first1);
        ll_first2 = findViewById(R.id.ll_first2);
        ll_first3 = findViewById(R.id.ll_first3);
        ll_second1 = findViewById(R.id.ll_second1);
        ll_second2 = findViewById(R.id.ll_second2);
        ll_second3 = findViewById(R.id.ll_second3);
        tv_first1 = findViewById(R.id.tv_first1);
        tv_first2 = findViewById(R.id.tv_first2);
        tv_first3 = findViewById(R.id.tv_first3);
        tv_second1 = findViewById(R.id.tv_second1);
        tv_second2 = findViewById(R.id.tv_second2);
        tv_second3 = findViewById(R.id.tv_second3);

        // Each of the six field containers works the same way: it records its index in focusedTV,
        // moves the focus border to itself, and drops the result border so the screen no longer
        // marks the fields as a result.
        ll_first1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 1;
                focusTV_setBackground(1);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        ll_first2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 2;
                focusTV_setBackground(2);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        ll_first3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 3;
                focusTV_setBackground(3);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        ll_second1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 4;
                focusTV_setBackground(4);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        ll_second2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 5;
                focusTV_setBackground(5);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        ll_second3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusedTV = 6;
                focusTV_setBackground(6);
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        //연산자 클릭이벤트
        bt_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording the operator has no other effect; nothing is calculated until GO is
                // pressed, and the choice stays set for later calculations.
                clickedOperator = 1;
                operator_setBackground(1);
            }
        });

        bt_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedOperator = 2;
                operator_setBackground(2);
            }
        });

        bt_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedOperator = 3;
                operator_setBackground(3);
            }
        });

        bt_divide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedOperator = 4;
                operator_setBackground(4);
            }
        });

        // 숫자만 입력하기
        bt_num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every digit button passes its digit as a string to numInput, which appends it to
                // whichever field focusedTV names.
                numInput("0");
            }
        });

        bt_num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("1");
            }
        });

        bt_num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("2");
            }
        });

        bt_num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("3");
            }
        });

        bt_num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("4");
            }
        });

        bt_num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("5");
            }
        });

        bt_num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("6");
            }
        });

        bt_num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("7");
            }
        });

        bt_num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("8");
            }
        });

        bt_num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numInput("9");
            }
        });

        //DELETE 버튼
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last character of the focused field; the length check keeps
                // substring(0, -1) from throwing on an empty field.
                if(focusedTV == 1){
                    if(tv_first1.getText().length() > 0){
                        String numberTVString = tv_first1.getText().toString();
                        tv_first1.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }else if(focusedTV == 2){
                    if(tv_first2.getText().length() > 0){
                        String numberTVString = tv_first2.getText().toString();
                        tv_first2.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }else if(focusedTV == 3){
                    if(tv_first3.getText().length() > 0){
                        String numberTVString = tv_first3.getText().toString();
                        tv_first3.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }else if(focusedTV == 4){
                    if(tv_second1.getText().length() > 0){
                        String numberTVString = tv_second1.getText().toString();
                        tv_second1.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }else if(focusedTV == 5){
                    if(tv_second2.getText().length() > 0){
                        String numberTVString = tv_second2.getText().toString();
                        tv_second2.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }else if(focusedTV == 6) {
                    if (tv_second3.getText().length() > 0) {
                        String numberTVString = tv_second3.getText().toString();
                        tv_second3.setText(numberTVString.substring(0, numberTVString.length() - 1));
                    }
                }
            }
        });

        //CLEAR버튼
        bt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text of all six fields and the result border, but leaves focusedTV,
                // clickedOperator and their highlights as they are.
                tv_first1.setText("");
                tv_first2.setText("");
                tv_first3.setText("");
                tv_second1.setText("");
                tv_second2.setText("");
                tv_second3.setText("");
                ll_result.setBackground(getResources().getDrawable(R.drawable.transparent));
            }
        });

        //GO버튼
        bt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int first2Length = tv_first2.getText().length();
                int first3Length = tv_first3.getText().length();
                int second2Length = tv_second2.getText().length();
                int second3Length = tv_second3.getText().length();

                // Numerators and denominators of both operands are required, while the whole parts
                // may be empty and then count as 0.
                if(first2Length > 0 && first3Length >0 && second2Length>0 && second3Length>0){
                    try {
                        // Only a zero denominator can fail this test, because the fields receive
                        // digits only; a number too long for an int throws NumberFormatException
                        // here and lands in the catch below.
                        if(Integer.parseInt(tv_first3.getText().toString()) <= 0 || Integer.parseInt(tv_second3.getText().toString()) <= 0){
                            Toast.makeText(getApplicationContext(), getString(R.string.bunmo0), Toast.LENGTH_LONG).show();
                        }else {
                            int firstOneNum = 0;
                            int secondOneNum = 0;

                            // An empty whole part is read as 0, so a plain fraction like 3/4 still
                            // works.
                            if(tv_first1.getText().length()==0){
                                firstOneNum = 0;
                            }else {
                                firstOneNum = Integer.parseInt(tv_first1.getText().toString());
                            }

                            if(tv_second1.getText().length()==0){
                                secondOneNum = 0;
                            }else {
                                secondOneNum = Integer.parseInt(tv_second1.getText().toString());
                            }
                            int firstBunmo = Integer.parseInt(tv_first3.getText().toString());
                            int secondBunmo = Integer.parseInt(tv_second3.getText().toString());

                            // Converts the mixed number to an improper fraction over the same
                            // denominator: whole 2, numerator 3, denominator 4 gives 2*4+3 = 11,
                            // that is 11/4. The Exact methods throw ArithmeticException on int
                            // overflow instead of wrapping.
                            int firstNum = Math.addExact(Math.multiplyExact(firstOneNum, firstBunmo), Integer.parseInt(tv_first2.getText().toString()));
                            int secondNum = Math.addExact(Math.multiplyExact(secondOneNum, secondBunmo), Integer.parseInt(tv_second2.getText().toString()));

                            // Dispatches on clickedOperator; with 0 none of the branches runs and
                            // pressing GO changes nothing.
                            if (clickedOperator == 1) {
                                //계산하기☆
                                calcPlus(firstNum, firstBunmo, secondNum, secondBunmo);
                            }else if(clickedOperator == 2) {
                                //계산하기☆
                                calcMinus(firstNum, firstBunmo, secondNum, secondBunmo);
                            }else if (clickedOperator == 3) {
                                //계산하기☆
                                calcMultiple(firstNum, firstBunmo, secondNum, secondBunmo);
                            }else if (clickedOperator == 4) {
                                //계산하기☆
                                calcDivide(firstNum, firstBunmo, secondNum, secondBunmo);
                            }
                        }
                    } catch (NumberFormatException | ArithmeticException e) {
                        // Reached on a NumberFormatException from parsing or an
                        // ArithmeticException from any Exact call, including those made inside the
                        // calc methods, since they run inside this try.
                        Toast.makeText(getApplicationContext(), getString(R.string.too_big), Toast.LENGTH_LONG).show();
                    }
                }else{
                    // One or more of the four required fields is empty.
                    Toast.makeText(getApplicationContext(), getString(R.string.plz_all_enter), Toast.LENGTH_LONG).show();
                }
            }
        });
    }//OnCreate 끝

    //숫자입력과 관련된 함수들 ================================================
    public void focusTV_setBackground(int focusedOne){
        // Resets all six borders first so that only one field shows the focused border; a value
        // outside 1 to 6 leaves every field unfocused.
        ll_first1.setBackground(getResources().getDrawable(R.drawable.et_border));
        ll_first2.setBackground(getResources().getDrawable(R.drawable.et_border));
        ll_first3.setBackground(getResources().getDrawable(R.drawable.et_border));
        ll_second1.setBackground(getResources().getDrawable(R.drawable.et_border));
        ll_second2.setBackground(getResources().getDrawable(R.drawable.et_border));
        ll_second3.setBackground(getResources().getDrawable(R.drawable.et_border));

        if(focusedOne == 1){
            ll_first1.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }else if(focusedOne == 2){
            ll_first2.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }else if(focusedOne == 3){
            ll_first3.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }else if(focusedOne == 4){
            ll_second1.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }else if(focusedOne == 5){
            ll_second2.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }else if(focusedOne == 6){
            ll_second3.setBackground(getResources().getDrawable(R.drawable.et_border_focused));
        }
    }// public void focusTV_setBackground(int focusedOne) 끝

    // operator가 클릭된 것에 background 설정
    public void operator_setBackground(int oprt){
        // Same pattern as the field borders: reset all four operator buttons, then mark only the
        // chosen one.
        bt_plus.setBackground(getResources().getDrawable(R.drawable.bt_go_selector));
        bt_minus.setBackground(getResources().getDrawable(R.drawable.bt_go_selector));
        bt_multiple.setBackground(getResources().getDrawable(R.drawable.bt_go_selector));
        bt_divide.setBackground(getResources().getDrawable(R.drawable.bt_go_selector));

        if(oprt == 1){
            bt_plus.setBackground(getResources().getDrawable(R.drawable.bt_operator_selected));
        }else if(oprt == 2){
            bt_minus.setBackground(getResources().getDrawable(R.drawable.bt_operator_selected));
        }else if(oprt == 3){
            bt_multiple.setBackground(getResources().getDrawable(R.drawable.bt_operator_selected));
        }else if(oprt == 4){
            bt_divide.setBackground(getResources().getDrawable(R.drawable.bt_operator_selected));
        }
    }

    //focused TV에 숫자를 입력하는 함수
    public void numInput(String inputNumsString){
        // Text is appended, so each press adds one digit to the right of the current value; with
        // focusedTV 0 the input is dropped.
        if(focusedTV==1){
            tv_first1.append(inputNumsString);
        }else if (focusedTV==2){
            tv_first2.append(inputNumsString);
        }else if (focusedTV==3){
            tv_first3.append(inputNumsString);
        }else if (focusedTV==4){
            tv_second1.append(inputNumsString);
        }else if (focusedTV==5){
            tv_second2.append(inputNumsString);
        }else if (focusedTV==6){
            tv_second3.append(inputNumsString);
        }
    }

    //계산과 관련된 함수들 ========================================
    public void calcPlus(int fNum, int fBunmo, int sNum, int sBunmo){
        // Cross-multiplies to a shared denominator: a/b + c/d = (a*d + b*c)/(b*d). Example 1 1/2 +
        // 2/3: firstNum 3 over 2 and secondNum 2 over 3 give 13/6.
        int targetBunmo = Math.multiplyExact(fBunmo, sBunmo);
        int targetBunja = Math.addExact(Math.multiplyExact(fNum, sBunmo), Math.multiplyExact(fBunmo, sNum));

        // Dividing both parts by their GCD puts the fraction in lowest terms; 13/6 has GCD 1 and
        // stays as it is, while 8/12 would become 2/3.
        int bunjaBunmoGCD = getGCD(targetBunja, targetBunmo);
        targetBunja = targetBunja / bunjaBunmoGCD;
        targetBunmo = targetBunmo / bunjaBunmoGCD;

        // Splits an improper fraction into a mixed number: 13/6 shows whole 2, numerator 1,
        // denominator 6; an exact quotient such as 6/3 reduced to 2/1 shows only the whole 2 with
        // empty fraction fields; below 1 the whole field is left empty.
        if(targetBunja >= targetBunmo){
            tv_first1.setText(String.valueOf(targetBunja/targetBunmo));
            if(targetBunja%targetBunmo == 0){
                tv_first2.setText("");
                tv_first3.setText("");
            }else {
                tv_first2.setText(String.valueOf(targetBunja % targetBunmo));
                tv_first3.setText(String.valueOf(targetBunmo));
            }
        }else{
            tv_first1.setText("");
            tv_first2.setText(String.valueOf(targetBunja));
            tv_first3.setText(String.valueOf(targetBunmo));
        }

        // The second operand is cleared so that a new second value can be entered against the
        // result now sitting in the first operand's fields.
        tv_second1.setText("");
        tv_second2.setText("");
        tv_second3.setText("");

        //애니메이션 설정(크기)
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        // The same scale animation runs on all three result fields to show that their values
        // changed.
        tv_first1.startAnimation(animation);
        tv_first2.startAnimation(animation);
        tv_first3.startAnimation(animation);
        ll_result.setBackground(getResources().getDrawable(R.drawable.result_border));
    }

    /**
     * Subtraction over the shared denominator fB*sB. Example 3/4 - 1/4: 3*4 = 12 minus 4*1 = 4
     * gives 8/16, which reduces to 1/2.
     */
    public void calcMinus(int fNum, int fBunmo, int sNum, int sBunmo){
        int targetBunmo = Math.multiplyExact(fBunmo, sBunmo);
        int targetBunja = 0;
        int firstBunja = Math.multiplyExact(fNum, sBunmo);
        int secondBunja = Math.multiplyExact(fBunmo, sNum);

        // Equal cross products mean the operands are equal, so the result is written as a whole 0
        // and the reduction is skipped.
        if(firstBunja != secondBunja){
            if(firstBunja > secondBunja) {
                targetBunja = firstBunja - secondBunja;
            }else{
                // When the second operand is larger, the negative notice is shown and the
                // calculation goes on with the magnitude, second minus first, so the displayed
                // fraction carries no sign.
                Toast.makeText(getApplicationContext(), getString(R.string.negative), Toast.LENGTH_LONG).show();
                targetBunja = secondBunja - firstBunja;
            }

            int bunjaBunmoGCD = getGCD(targetBunja, targetBunmo);
            targetBunja = targetBunja / bunjaBunmoGCD;
            targetBunmo = targetBunmo / bunjaBunmoGCD;

            // Same mixed-number split as in calcPlus.
            if(targetBunja >= targetBunmo){
                tv_first1.setText(String.valueOf(targetBunja/targetBunmo));
                if(targetBunja%targetBunmo == 0){
                    tv_first2.setText("");
                    tv_first3.setText("");
                }else {
                    tv_first2.setText(String.valueOf(targetBunja % targetBunmo));
                    tv_first3.setText(String.valueOf(targetBunmo));
                }
            }else{
                tv_first1.setText("");
                tv_first2.setText(String.valueOf(targetBunja));
                tv_first3.setText(String.valueOf(targetBunmo));
            }
        }else{
            tv_first1.setText("0");//분수는 0 입력
            tv_first2.setText("");
            tv_first3.setText("");
        }

        tv_second1.setText("");
        tv_second2.setText("");
        tv_second3.setText("");

        //애니메이션 설정(크기)
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        tv_first1.startAnimation(animation);
        tv_first2.startAnimation(animation);
        tv_first3.startAnimation(animation);
        ll_result.setBackground(getResources().getDrawable(R.drawable.result_border));
    }

    /**
     * Multiplies numerators and denominators directly: 2/3 * 3/4 gives 6/12, and the GCD of 6
     * reduces it to 1/2.
     */
    public void calcMultiple(int fNum, int fBunmo, int sNum, int sBunmo){
        int targetBunmo = Math.multiplyExact(fBunmo, sBunmo);
        int targetBunja = Math.multiplyExact(fNum, sNum);

        // The inputs come only from digits, so the product is never negative and this branch
        // separates a zero result from a positive one; zero is shown as a whole 0 without calling
        // getGCD.
        if(targetBunja > 0){
            int bunjaBunmoGCD = getGCD(targetBunja, targetBunmo);
            targetBunja = targetBunja / bunjaBunmoGCD;
            targetBunmo = targetBunmo / bunjaBunmoGCD;

            if(targetBunja >= targetBunmo){
                tv_first1.setText(String.valueOf(targetBunja/targetBunmo));
                if(targetBunja%targetBunmo == 0){
                    tv_first2.setText("");
                    tv_first3.setText("");
                }else {
                    tv_first2.setText(String.valueOf(targetBunja % targetBunmo));
                    tv_first3.setText(String.valueOf(targetBunmo));
                }
            }else{
                tv_first1.setText("");
                tv_first2.setText(String.valueOf(targetBunja));
                tv_first3.setText(String.valueOf(targetBunmo));
            }
        }else{
            tv_first1.setText("0");//분수는 0 입력
            tv_first2.setText("");
            tv_first3.setText("");
        }

        tv_second1.setText("");
        tv_second2.setText("");
        tv_second3.setText("");

        //애니메이션 설정(크기)
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        tv_first1.startAnimation(animation);
        tv_first2.startAnimation(animation);
        tv_first3.startAnimation(animation);
        ll_result.setBackground(getResources().getDrawable(R.drawable.result_border));
    }

    /**
     * Division multiplies by the reciprocal: (a/b) / (c/d) = (a*d)/(b*c). Example 1/2 divided by
     * 3/4 gives 4/6, which reduces to 2/3.
     */
    public void calcDivide(int fNum, int fBunmo, int sNum, int sBunmo){
        int targetBunja = Math.multiplyExact(fNum, sBunmo);
        int targetBunmo = Math.multiplyExact(fBunmo, sNum);

        // A zero numerator here means the first operand is zero, and the result is shown as a
        // whole 0 whatever the second operand is.
        if (targetBunja > 0) {
            // targetBunmo is zero only when the second operand's improper numerator is zero, that
            // is when dividing by zero.
            if(targetBunmo > 0){
                int bunjaBunmoGCD = getGCD(targetBunja, targetBunmo);
                targetBunja = targetBunja / bunjaBunmoGCD;
                targetBunmo = targetBunmo / bunjaBunmoGCD;

                if (targetBunja >= targetBunmo) {
                    tv_first1.setText(String.valueOf(targetBunja / targetBunmo));
                    if (targetBunja % targetBunmo == 0) {
                        tv_first2.setText("");
                        tv_first3.setText("");
                    } else {
                        tv_first2.setText(String.valueOf(targetBunja % targetBunmo));
                        tv_first3.setText(String.valueOf(targetBunmo));
                    }
                } else {
                    tv_first1.setText("");
                    tv_first2.setText(String.valueOf(targetBunja));
                    tv_first3.setText(String.valueOf(targetBunmo));
                }

                // Unlike the other calc methods, the result border is set only in the branches
                // that display a result.
                ll_result.setBackground(getResources().getDrawable(R.drawable.result_border));
            }else{
                // On this path the first operand's fields keep their previous values, while the
                // lines below still clear the second operand and run the animation.
                Toast.makeText(getApplicationContext(), getString(R.string.cant_divide_by0), Toast.LENGTH_LONG).show();
            }

        } else {
            tv_first1.setText("0");//분수는 0 입력
            tv_first2.setText("");
            tv_first3.setText("");
            ll_result.setBackground(getResources().getDrawable(R.drawable.result_border));
        }

        tv_second1.setText("");
        tv_second2.setText("");
        tv_second3.setText("");

        //애니메이션 설정(크기)
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        tv_first1.startAnimation(animation);
        tv_first2.startAnimation(animation);
        tv_first3.startAnimation(animation);
    }

    // 최대공약수 구하기
    public static int getGCD(int numer, int denom) {
        // Starting temp at 1 makes the loop below run at least once.
        int temp = 1;

        // Orders the arguments so that numer is the larger; with a zero argument this moves the
        // zero into denom, where the check below catches it.
        if(numer < denom){
            int swap = numer;
            numer = denom;
            denom = swap;
        }

        // gcd(n, 0) is n
        if (denom == 0) {
            // Returning here also keeps the first numer % denom in the loop from dividing by zero;
            // getGCD(0, 15) swaps to (15, 0) and returns 15.
            return numer;
        }

        // Euclid's algorithm: the pair is replaced by (denom, numer % denom) until the remainder
        // is 0, and then numer holds the GCD. Trace for 18 and 12: 18%12 = 6 gives (12, 6); 12%6 =
        // 0 gives (6, 0); the loop stops and 6 is returned.
        while (temp > 0) {
            temp = numer % denom;
            numer = denom;
            denom = temp;
        }

        return numer;
    }

    //최소공배수 구하기
    public static int getLCM(int a, int b) {
        // Finds the GCD with the same Euclid loop as getGCD, then uses lcm = a*b/gcd. Example 4
        // and 6: 6%4 = 2, then 4%2 = 0, leaving max 2, so 24/2 = 12 is returned.
        int temp = 1;
        int min = 1;
        int max = 1;

        if(a < b){
            min = a;
            max = b;
        }else{
            max = a;
            min = b;
        }

        while (temp > 0) {
            temp = max % min;
            max = min;
            min = temp;
        }

        return a*b / max;
    }

}//MainActivity 끝
