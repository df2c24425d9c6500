/*
 * Custom on-screen digit keypad that fills four EditText fields from the inflated layout:
 * password, CVV2, expiry year and expiry month. Tapping or focusing a field shows the keypad and
 * recolours the fields to mark it as selected. It also stores the field's number in focusedField
 * and, while autoScroll is on, scrolls PaymentDialog's shared scroll view to the bottom. Key
 * presses then reach onClick, which appends a digit, clears or backspaces in whichever field
 * focusedField names. The owning screen reads the values through the getters and toggles keypad
 * and card-field visibility with the show and hide methods.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import ir.normebex.mpl.pecpayment.R;

import java.util.ArrayList;

/**
 *
 * password keyboard view
 *
 */

public class KeyboardView extends FrameLayout implements View.OnClickListener {
    /**
     * Table of key buttons; every field listener makes it visible, and showKeyboard and
     * hideKeyboard toggle it.
     */
    private TableLayout keyboard;
    /**
     * Text reaches these fields through onClick's key handling or through setMonthF and setYearF;
     * each is looked up by id in initViews.
     */
    private EditText passwordField, cvv2Field, monthField, yearField;
    /**
     * Selects the field that key presses go to: 0 before any field has been selected (keys then do
     * nothing), 1 password, 2 CVV2, 3 year, 4 month. Only the field listeners change it;
     * showKeyboard and hideKeyboard leave it as it is.
     */
    private int focusedField = 0;
    /**
     * While true, each field selection posts a scroll of PaymentDialog.scrollView to its bottom;
     * disableAutoScroll sets it false and nothing in this class sets it back.
     */
    private boolean autoScroll = true;
    /**
     * Shown and hidden together with the CVV2 and expiry fields by showCardFields and
     * hideCardFields.
     */
    private TextView separator;
    private LinearLayout contentLayout;
    /**
     * Digit values in key order; each key's label and the text it appends are read from the same
     * index, so the label shown and the digit typed always agree.
     */
    private ArrayList<Integer> digits = new ArrayList<>();

    // initiate the layout
    public KeyboardView(Context appPaymentProcess, AttributeSet attrs) {
        // The keyboard layout must be inflated into this FrameLayout before initViews looks up its
        // children by id; otherwise findViewById would find nothing.
        super(appPaymentProcess, attrs);
        inflate(getContext(), R.layout.keyboard, this);
        initViews();
    }

    /**
     *
     * initialize the keyboard
     */
    private void initViews() {
        // Fills digits with 0 to 9 in order, so digits.get(i) is i; it must be filled before the
        // key labels are set at the end of this method.
        digits.add(0);
        digits.add(1);
        digits.add(2);
        digits.add(3);
        digits.add(4);
        digits.add(5);
        digits.add(6);
        digits.add(7);
        digits.add(8);
        digits.add(9);
        // Every id looked up here must exist in the keyboard layout, because the listener setup
        // below calls methods on these fields directly.
        passwordField = super.findViewById(R.id.password_field);
        keyboard = super.findViewById(R.id.keyboard);
        cvv2Field = super.findViewById(R.id.cvv2_field);
        yearField = super.findViewById(R.id.year_field);
        monthField = super.findViewById(R.id.month_field);
        separator = super.findViewById(R.id.seprator);
        contentLayout = super.findViewById(R.id.content);



        // Selects the password field whenever its focus changes. hasFocus is not checked, so
        // gaining or losing focus runs the same recolouring. The same object is the Runnable
        // posted to scroll the dialog.
        final class PasswordFocusListener implements OnFocusChangeListener, Runnable {
            private KeyboardView view;

            PasswordFocusListener(KeyboardView view) {
                this.view = view;
            }

            @Override

            /**
             *
             * highlight the field and scroll the view(card data field) to bottom when open keyboard
             */
            public final void onFocusChange(View v, boolean hasFocus) {
                // Shown on every selection, so picking a field after hideKeyboard brings the
                // keypad back.
                this.view.keyboard.setVisibility(VISIBLE);
                // The three other fields get this ARGB colour and the selected field gets the one
                // assigned below, so exactly one field stands out.
                int newColor = 0xFF616161;
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                // Routes later key presses in onClick to case 1, the password field.
                this.view.focusedField = 1;
                // post queues this Runnable on the scroll view's UI thread message queue, so the
                // scroll happens after the current focus callback returns rather than inside it.
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);

                }
                // The selected field is disabled and the other three enabled, so after any
                // selection exactly one field is disabled.
                this.view.passwordField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            /**
             * Scrolls to a y equal to the scroll view's own bottom coordinate; it reads the static
             * PaymentDialog.scrollView, which must be set whenever autoScroll is on.
             */
            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }


        passwordField.setOnFocusChangeListener(new PasswordFocusListener(this));

        // Tap handler with the same body as PasswordFocusListener; any change to one must be
        // copied to the other, or a tap and a focus change would leave the fields in different
        // states.
        final class PasswordClickListener implements OnClickListener, Runnable {
            private KeyboardView view;

            PasswordClickListener(KeyboardView view) {
                this.view = view;
            }

            @Override
            public final void onClick(View v) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                // Same routing as the focus path: onClick case 1.
                this.view.focusedField = 1;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);

                }
                this.view.passwordField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }


        passwordField.setOnClickListener(new PasswordClickListener(this));

        // Selects the CVV2 field on any focus change: it is highlighted and disabled, while
        // password, year and month are greyed and enabled.
        final class Cvv2FocusListener implements OnFocusChangeListener, Runnable {
            private KeyboardView view;

            Cvv2FocusListener(KeyboardView view) {
                this.view = view;
            }

            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                // Key presses now go to case 2 of onClick, the CVV2 field.
                this.view.focusedField = 2;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                // CVV2 becomes the single disabled field; the other three become selectable.
                this.view.cvv2Field.setEnabled(false);
                this.view.passwordField.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }


        cvv2Field.setOnFocusChangeListener(new Cvv2FocusListener(this));

        // Tap twin of Cvv2FocusListener with an identical body; keep the two in step.
        final class Cvv2ClickListener implements OnClickListener, Runnable {
            private KeyboardView view;

            Cvv2ClickListener(KeyboardView view) {
                this.view = view;
            }

            @Override
            public final void onClick(View v) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                // Same value as the focus path, so a tap and a focus change select the same field.
                this.view.focusedField = 2;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                this.view.cvv2Field.setEnabled(false);
                this.view.passwordField.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }


        cvv2Field.setOnClickListener(new Cvv2ClickListener(this));

        // Selects the expiry year field on any focus change and greys the other three.
        final class YearFocusListener implements OnFocusChangeListener, Runnable {
            private KeyboardView view;

            YearFocusListener(KeyboardView view) {
                this.view = view;
            }


            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.yearField.setHintTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                // 3 stands for the year, not the month; onClick case 3 writes to yearField.
                this.view.focusedField = 3;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                // Year becomes the single disabled field while password, CVV2 and month are
                // enabled.
                this.view.yearField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.passwordField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }

        yearField.setOnFocusChangeListener(new YearFocusListener(this));

        // Tap twin of YearFocusListener; both set focusedField to 3.
        final class YearClickListener implements OnClickListener, Runnable {
            private KeyboardView view;

            YearClickListener(KeyboardView view) {
                this.view = view;
            }


            @Override
            public final void onClick(View v) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.monthField.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.yearField.setHintTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                this.view.focusedField = 3;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                this.view.yearField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.passwordField.setEnabled(true);
                this.view.monthField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }

        yearField.setOnClickListener(new YearClickListener(this));

        // Selects the expiry month field on any focus change and greys password, CVV2 and year.
        final class MonthFocusListener implements OnFocusChangeListener, Runnable {
            private KeyboardView view;

            MonthFocusListener(KeyboardView view) {
                this.view = view;
            }


            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.monthField.setHintTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                // 4 routes key presses to onClick's last case, which writes to monthField.
                this.view.focusedField = 4;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                // Month becomes the single disabled field; the others are re-enabled in case an
                // earlier selection disabled one of them.
                this.view.monthField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.passwordField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }

        monthField.setOnFocusChangeListener(new MonthFocusListener(this));

        // Tap twin of MonthFocusListener; both set focusedField to 4.
        final class MonthClickListener implements OnClickListener, Runnable {
            private KeyboardView view;

            MonthClickListener(KeyboardView view) {
                this.view = view;
            }


            @Override
            public final void onClick(View v) {
                this.view.keyboard.setVisibility(VISIBLE);
                int newColor = 0xFF616161;
                this.view.passwordField.setHintTextColor(newColor);
                this.view.yearField.setHintTextColor(newColor);
                this.view.cvv2Field.setHintTextColor(newColor);
                this.view.passwordField.setTextColor(newColor);
                this.view.cvv2Field.setTextColor(newColor);
                this.view.yearField.setTextColor(newColor);
                newColor = 0xFF039BE5;
                this.view.monthField.setHintTextColor(newColor);
                this.view.monthField.setTextColor(newColor);
                this.view.focusedField = 4;
                if (this.view.autoScroll) {
                    PaymentDialog.scrollView.post(this);
                }
                this.view.monthField.setEnabled(false);
                this.view.cvv2Field.setEnabled(true);
                this.view.yearField.setEnabled(true);
                this.view.passwordField.setEnabled(true);
            }

            public final void run() {
                View scrollView = PaymentDialog.scrollView;
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        }


        monthField.setOnClickListener(new MonthClickListener(this));

        // Every key shares this view as its click listener, so onClick can tell keys apart only by
        // view id. Each digit key's label is taken from digits at the key's own index, for example
        // t9_key_3 shows digits.get(3).
        super.findViewById(R.id.t9_key_0).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_0)).setText(digits.get(0).toString());
        super.findViewById(R.id.t9_key_1).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_1)).setText(digits.get(1).toString());
        super.findViewById(R.id.t9_key_2).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_2)).setText(digits.get(2).toString());
        super.findViewById(R.id.t9_key_3).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_3)).setText(digits.get(3).toString());
        super.findViewById(R.id.t9_key_4).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_4)).setText(digits.get(4).toString());
        super.findViewById(R.id.t9_key_5).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_5)).setText(digits.get(5).toString());
        super.findViewById(R.id.t9_key_6).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_6)).setText(digits.get(6).toString());
        super.findViewById(R.id.t9_key_7).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_7)).setText(digits.get(7).toString());
        super.findViewById(R.id.t9_key_8).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_8)).setText(digits.get(8).toString());
        super.findViewById(R.id.t9_key_9).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_9)).setText(digits.get(9).toString());
        // Clear and backspace keep the labels from the layout and are told apart by id in onClick.
        super.findViewById(R.id.t9_key_clear).setOnClickListener(this);
        super.findViewById(R.id.t9_key_backspace).setOnClickListener(this);
    }

    /**
     * Listeners read the flag at each selection, so the change applies from the next field
     * selection onward.
     */
    public void disableAutoScroll() {
        this.autoScroll = false;
    }


    /**
     * Shows the keypad but disables all four fields, unlike the field listeners, which disable
     * only the selected one. focusedField keeps its last value, so key presses still reach the
     * field selected before.
     */
    public final void showKeyboard() {
        this.keyboard.setVisibility(VISIBLE);
        this.passwordField.setEnabled(false);
        this.cvv2Field.setEnabled(false);
        this.yearField.setEnabled(false);
        this.monthField.setEnabled(false);
    }

    /**
     * Returns a boxed Boolean: true only for View.VISIBLE, false for both INVISIBLE and GONE.
     */
    public final Boolean isCvv2Visible() {
        if (this.cvv2Field.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reverses hideCardFields; the password field is not touched by either method.
     */
    public final void showCardFields() {
        this.cvv2Field.setVisibility(View.VISIBLE);
        this.yearField.setVisibility(View.VISIBLE);
        this.monthField.setVisibility(View.VISIBLE);
        this.separator.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the month text as typed, which may be empty.
     */
    public final String getMonth() {
        return this.monthField.getText().toString();
    }

    /**
     * Returns the year text as typed, which may be empty.
     */
    public final String getYear() {
        return this.yearField.getText().toString();
    }

    /**
     * Hides the keypad with GONE so it takes no layout space, and re-enables all four fields,
     * including the one a listener had disabled.
     */
    public final void hideKeyboard() {
        this.keyboard.setVisibility(GONE);
        this.passwordField.setEnabled(true);
        this.cvv2Field.setEnabled(true);
        this.yearField.setEnabled(true);
        this.monthField.setEnabled(true);
    }

    /**
     * Returns the CVV2 text as typed, which may be empty.
     */
    public final String getCvv2() {
        return this.cvv2Field.getText().toString();
    }


    /**
     *
     * appends the pressed digit to the focused field, or clears it / deletes its last character
     * @param v the pressed key
     */
    @Override
    public void onClick(final View v) {
        Editable text;
        int length;
        int id;
        // Dispatches on focusedField; with 0, or any value outside 1 to 4, no case matches and the
        // key press is ignored.
        switch (this.focusedField) {
            case 1: {
                id = v.getId();
                // passwordText and passwordLength play the role that text and length play in the
                // other cases.
                Editable passwordText;
                int passwordLength;
                // A digit key appends digits.get(n); for example key 7 pressed while the password
                // holds "12" gives "127". The clear and backspace checks below then find no match,
                // because the id belongs to a digit key.
                if (id == R.id.t9_key_0) {
                    this.passwordField.append(this.digits.get(0).toString());
                } else if (id == R.id.t9_key_1) {
                    this.passwordField.append(this.digits.get(1).toString());
                } else if (id == R.id.t9_key_2) {
                    this.passwordField.append(this.digits.get(2).toString());
                } else if (id == R.id.t9_key_3) {
                    this.passwordField.append(this.digits.get(3).toString());
                } else if (id == R.id.t9_key_4) {
                    this.passwordField.append(this.digits.get(4).toString());
                } else if (id == R.id.t9_key_5) {
                    this.passwordField.append(this.digits.get(5).toString());
                } else if (id == R.id.t9_key_6) {
                    this.passwordField.append(this.digits.get(6).toString());
                } else if (id == R.id.t9_key_7) {
                    this.passwordField.append(this.digits.get(7).toString());
                } else if (id == R.id.t9_key_8) {
                    this.passwordField.append(this.digits.get(8).toString());
                } else if (id == R.id.t9_key_9) {
                    this.passwordField.append(this.digits.get(9).toString());
                }

                // setText with null leaves the field empty.
                if (id == R.id.t9_key_clear) {
                    this.passwordField.setText((CharSequence) null);
                    break;
                } else if (id == R.id.t9_key_backspace) {
                    // Backspace deletes the last character through the field's Editable, so "127"
                    // becomes "12". On an empty field the length is 0 and the check skips the
                    // delete, which would otherwise get the range (-1, 0).
                    passwordText = this.passwordField.getText();
                    passwordLength = passwordText.length();
                    if (passwordLength > 0) {
                        passwordText.delete(passwordLength - 1, passwordLength);
                    }
                }
                break;
            }
            // CVV2 input, handled like case 1: a digit is appended, clear empties the field,
            // backspace drops the last character.
            case 2: {
                id = v.getId();
                if (id == R.id.t9_key_0) {
                    this.cvv2Field.append(this.digits.get(0).toString());
                } else if (id == R.id.t9_key_1) {
                    this.cvv2Field.append(this.digits.get(1).toString());
                } else if (id == R.id.t9_key_2) {
                    this.cvv2Field.append(this.digits.get(2).toString());
                } else if (id == R.id.t9_key_3) {
                    this.cvv2Field.append(this.digits.get(3).toString());
                } else if (id == R.id.t9_key_4) {
                    this.cvv2Field.append(this.digits.get(4).toString());
                } else if (id == R.id.t9_key_5) {
                    this.cvv2Field.append(this.digits.get(5).toString());
                } else if (id == R.id.t9_key_6) {
                    this.cvv2Field.append(this.digits.get(6).toString());
                } else if (id == R.id.t9_key_7) {
                    this.cvv2Field.append(this.digits.get(7).toString());
                } else if (id == R.id.t9_key_8) {
                    this.cvv2Field.append(this.digits.get(8).toString());
                } else if (id == R.id.t9_key_9) {
                    this.cvv2Field.append(this.digits.get(9).toString());
                }

                // Clear empties the CVV2 field, as in case 1.
                if (id == R.id.t9_key_clear) {
                    this.cvv2Field.setText((CharSequence) null);
                    break;
                } else if (id == R.id.t9_key_backspace) {
                    // Same guarded last-character delete as case 1; an empty CVV2 field is left as
                    // it is.
                    text = this.cvv2Field.getText();
                    length = text.length();
                    if (length > 0) {
                        text.delete(length - 1, length);
                    }
                }
                break;
            }
            // Year input (focusedField 3), handled like case 1.
            case 3: {
                id = v.getId();
                if (id == R.id.t9_key_0) {
                    this.yearField.append(this.digits.get(0).toString());
                } else if (id == R.id.t9_key_1) {
                    this.yearField.append(this.digits.get(1).toString());
                } else if (id == R.id.t9_key_2) {
                    this.yearField.append(this.digits.get(2).toString());
                } else if (id == R.id.t9_key_3) {
                    this.yearField.append(this.digits.get(3).toString());
                } else if (id == R.id.t9_key_4) {
                    this.yearField.append(this.digits.get(4).toString());
                } else if (id == R.id.t9_key_5) {
                    this.yearField.append(this.digits.get(5).toString());
                } else if (id == R.id.t9_key_6) {
                    this.yearField.append(this.digits.get(6).toString());
                } else if (id == R.id.t9_key_7) {
                    this.yearField.append(this.digits.get(7).toString());
                } else if (id == R.id.t9_key_8) {
                    this.yearField.append(this.digits.get(8).toString());
                } else if (id == R.id.t9_key_9) {
                    this.yearField.append(this.digits.get(9).toString());
                }

                if (id == R.id.t9_key_clear) {
                    this.yearField.setText((CharSequence) null);
                    break;
                } else if (id == R.id.t9_key_backspace) {
                    // Same guarded last-character delete; for example "25" becomes "2".
                    text = this.yearField.getText();
                    length = text.length();
                    if (length > 0) {
                        text.delete(length - 1, length);
                    }
                }
                break;
            }
            // Month input (focusedField 4); as the last case it needs no break, and control simply
            // leaves the switch.
            case 4: {
                id = v.getId();
                if (id == R.id.t9_key_0) {
                    this.monthField.append(this.digits.get(0).toString());
                } else if (id == R.id.t9_key_1) {
                    this.monthField.append(this.digits.get(1).toString());
                } else if (id == R.id.t9_key_2) {
                    this.monthField.append(this.digits.get(2).toString());
                } else if (id == R.id.t9_key_3) {
                    this.monthField.append(this.digits.get(3).toString());
                } else if (id == R.id.t9_key_4) {
                    this.monthField.append(this.digits.get(4).toString());
                } else if (id == R.id.t9_key_5) {
                    this.monthField.append(this.digits.get(5).toString());
                } else if (id == R.id.t9_key_6) {
                    this.monthField.append(this.digits.get(6).toString());
                } else if (id == R.id.t9_key_7) {
                    this.monthField.append(this.digits.get(7).toString());
                } else if (id == R.id.t9_key_8) {
                    this.monthField.append(this.digits.get(8).toString());
                } else if (id == R.id.t9_key_9) {
                    this.monthField.append(this.digits.get(9).toString());
                }

                if (id == R.id.t9_key_clear) {
                    this.monthField.setText((CharSequence) null);
                    break;
                } else if (id == R.id.t9_key_backspace) {
                    // Same guarded last-character delete; an empty month field is left unchanged.
                    text = this.monthField.getText();
                    length = text.length();
                    if (length > 0) {
                        text.delete(length - 1, length);
                    }
                }
            }
        }
    }


    /**
     * Returns the password text as typed, which may be empty.
     */
    public final String getPassword() {
        return this.passwordField.getText().toString();
    }


    /**
     * GONE takes the CVV2 and expiry fields and the separator out of the layout entirely, so
     * isCvv2Visible then returns false.
     */
    public final void hideCardFields() {
        this.cvv2Field.setVisibility(View.GONE);
        this.yearField.setVisibility(View.GONE);
        this.monthField.setVisibility(View.GONE);
        this.separator.setVisibility(View.GONE);
    }

    /**
     * Stops any animation set on the password field; this class itself starts none.
     */
    public final void clearPasswordAnimation() {
        this.passwordField.clearAnimation();
    }

    /**
     * Replaces the month text directly. Later month key presses append to this value, so "1"
     * followed by key 2 gives "12".
     */
    public void setMonthF(String month) {
        this.monthField.setText(month);
    }

    /**
     * Replaces the year text directly; later year key presses append to it, as with setMonthF.
     */
    public void setYearF(String year) {
        this.yearField.setText(year);
    }


}
