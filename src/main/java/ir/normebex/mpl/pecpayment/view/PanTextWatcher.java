package ir.normebex.mpl.pecpayment.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Map;

/**
 * Writes a card number in groups of four ("6037-9912-3456-7890"); once the bank's six digits are in,
 * shows the bank picture, and, where the supported banks are given, the warning for any other bank.
 */
final class PanTextWatcher implements TextWatcher {
    private final EditText field;
    private final ImageView bankImage;
    private final Map<String, Boolean> banks;
    private final View badBankWarning;

    PanTextWatcher(EditText field, ImageView bankImage, Map<String, Boolean> banks, View badBankWarning) {
        this.field = field;
        this.bankImage = bankImage;
        this.banks = banks;
        this.badBankWarning = badBankWarning;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace("-", "");
        if (!digits.matches("\\d*")) {
            return; // a saved card's masked number, set from the list
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append('-');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            field.removeTextChangedListener(this);
            field.setText(grouped);
            field.setSelection(grouped.length());
            field.addTextChangedListener(this);
        }
        boolean hasBank = digits.length() >= 6;
        bankImage.setVisibility(hasBank ? View.VISIBLE : View.INVISIBLE);
        if (banks != null && badBankWarning != null) {
            badBankWarning.setVisibility(hasBank && !banks.containsKey(digits.substring(0, 6)) ? View.VISIBLE : View.GONE);
        }
    }
}
