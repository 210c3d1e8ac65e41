/*
 * Lets the user create, edit or duplicate a medicine record through a form backed by MedDatabase.
 * initData picks the mode from intent extras. A positive medicineId loads that row for editing, a
 * positive copyFromId prefills from another row but saves as a new one, and with neither the form
 * starts blank with a preset unit, dose and threshold. Taps on the expiry, category and image
 * views open pickers that write into expiryDate, selectedCategoryId and imageUri, and saveMedicine
 * later copies these into the entity along with the text fields. ensureDb must set the database
 * handle before any query runs.
 */
package com.weltario.water.medbox.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.medbox.db.MedDatabase;
import com.weltario.water.medbox.db.entity.MedCategory;
import com.weltario.water.medbox.db.entity.MedMedicine;
import com.weltario.water.medbox.utils.MedOcrUtil;

import app.helper.StatusBarUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 药品新增/编辑
 */
public class MedAddActivity extends BaseActivity {

    /**
     * Request code for the image chooser; onActivityResult acts only on results that carry it.
     */
    private static final int REQ_PICK_IMAGE = 1001;

    /**
     * A positive value means an existing row is being edited and saveMedicine updates it; -1, or
     * any value not above zero, makes saveMedicine insert a new row.
     */
    private int medicineId = -1;
    private MedDatabase db;
    /**
     * Id of the chosen category. It stays -1 until a category is picked, loaded from a record, or
     * defaulted to the first one in initData.
     */
    private int selectedCategoryId = -1;
    /**
     * Expiry held as yyyy-MM-dd text or left empty; showExpiryPicker both reads and writes this
     * shape.
     */
    private String expiryDate = "";
    /**
     * Text form of the picked or loaded image URI, empty when there is none.
     */
    private String imageUri = "";

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_brand)
    public EditText etBrand;
    @BindView(R.id.et_spec)
    public EditText etSpec;
    @BindView(R.id.et_unit)
    public EditText etUnit;
    @BindView(R.id.et_total)
    public EditText etTotal;
    @BindView(R.id.et_remain)
    public EditText etRemain;
    @BindView(R.id.et_dose)
    public EditText etDose;
    @BindView(R.id.et_low_threshold)
    public EditText etLowThreshold;
    @BindView(R.id.tv_expiry)
    public TextView tvExpiry;
    @BindView(R.id.et_usage_note)
    public EditText etUsageNote;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.tv_ocr)
    public TextView tvOcr;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    public static void startActivity(Context context) {
        navigation.ActivityNavigator.start(context, MedAddActivity.class);
    }

    /**
     * Opens the form in edit mode for the row with this id.
     */
    public static void startActivity(Context context, int medicineId) {
        Intent intent = new Intent(context, MedAddActivity.class);
        intent.putExtra("medicineId", medicineId);
        context.startActivity(intent);
    }

    /**
     * Opens the form prefilled from the given row; the result is saved as a new row.
     */
    public static void startCopy(Context context, int copyFromId) {
        Intent intent = new Intent(context, MedAddActivity.class);
        intent.putExtra("copyFromId", copyFromId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.acitivity_med_add;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public void initData() {
        // Must run first, since every later step in this method queries db.
        ensureDb();
        medicineId = getIntent().getIntExtra("medicineId", -1);
        int copyFromId = getIntent().getIntExtra("copyFromId", -1);

        if (medicineId > 0) {
            tvTitle.setText("编辑药品");
            loadMedicine();
        } else if (copyFromId > 0) {
            tvTitle.setText("添加药品");
            loadMedicineAsCopy(copyFromId);
        } else {
            etUnit.setText("片");
            etDose.setText("1");
            etLowThreshold.setText("5");
        }

        // 默认分类
        List<MedCategory> categories = db.categoryDao().getAll();
        // Runs after any load, so a loaded or copied record keeps its own category. Only when that
        // category id is zero or below does the first category replace it.
        if (categories != null && !categories.isEmpty() && selectedCategoryId <= 0) {
            selectedCategoryId = categories.get(0).id;
            tvCategory.setText(categories.get(0).name);
        }
    }

    private void ensureDb() {
        if (db == null) {
            db = MedDatabase.getInstance(mContext);
        }
    }

    private void loadMedicine() {
        MedMedicine medicine = db.medicineDao().getById(medicineId);
        if (medicine == null) {
            Toast.makeText(mContext, "药品不存在", Toast.LENGTH_SHORT).show();
            // Closes the screen rather than showing an edit form with nothing to edit.
            finish();
            return;
        }
        fillForm(medicine);
    }

    private void loadMedicineAsCopy(int sourceId) {
        MedMedicine source = db.medicineDao().getById(sourceId);
        if (source == null) {
            Toast.makeText(mContext, "药品不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 新建模式，不复用原ID
        medicineId = -1;
        // Fills the form as for editing, then overrides the name with a suffix so the copy can be
        // told apart from its source.
        fillForm(source);
        etName.setText(source.name + " 副本");
    }

    /**
     * Copies every stored column into the form and the backing fields. Numbers go through
     * formatNum so whole values show without a decimal part.
     */
    private void fillForm(MedMedicine medicine) {
        etName.setText(medicine.name);
        etBrand.setText(medicine.brand);
        etSpec.setText(medicine.spec);
        etUnit.setText(medicine.unit);
        etTotal.setText(formatNum(medicine.totalCapacity));
        etRemain.setText(formatNum(medicine.remainCapacity));
        etDose.setText(formatNum(medicine.dosePerTake));
        etLowThreshold.setText(formatNum(medicine.lowThreshold));
        expiryDate = medicine.expiryDate != null ? medicine.expiryDate : "";
        tvExpiry.setText(expiryDate);
        etUsageNote.setText(medicine.usageNote);
        imageUri = medicine.imageUri != null ? medicine.imageUri : "";
        selectedCategoryId = medicine.categoryId;

        // A missing category row only changes the label to the fallback text; selectedCategoryId
        // keeps the stored id and is saved back unchanged.
        MedCategory cat = db.categoryDao().getById(selectedCategoryId);
        tvCategory.setText(cat != null ? cat.name : "其他");
    }

    @OnClick({R.id.iv_back, R.id.tv_expiry, R.id.tv_category, R.id.tv_ocr, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_expiry) {
            showExpiryPicker();
        } else if (id == R.id.tv_category) {
            showCategoryPicker();
        } else if (id == R.id.tv_ocr) {
            pickImage();
        } else if (id == R.id.tv_save) {
            saveMedicine();
        }
    }

    private void showExpiryPicker() {
        Context context = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        DatePicker picker = new DatePicker(context);
        Calendar calendar = Calendar.getInstance();

        // Only text of at least ten characters is split on dashes into year, month and day. The
        // picker's month is zero-based, so a stored month 03 becomes index 2.
        if (expiryDate != null && expiryDate.length() >= 10) {
            try {
                String[] parts = expiryDate.split("-");
                picker.init(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), null);
            } catch (Exception e) {
                picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }
        } else {
            picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        }

        new AlertDialog.Builder(context)
                .setTitle("选择有效期")
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Pads to a four-digit year and a two-digit month and day, adding one to the
                    // zero-based month, so index 2 with day 7 gives month 03 and day 07.
                    expiryDate = String.format(Locale.getDefault(), "%04d-%02d-%02d",
                            picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                    tvExpiry.setText(expiryDate);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void showCategoryPicker() {
        List<MedCategory> categories = db.categoryDao().getAll();
        // Leaves the current choice unchanged when there is nothing to choose.
        if (categories == null || categories.isEmpty()) {
            Toast.makeText(mContext, "暂无分类", Toast.LENGTH_SHORT).show();
            return;
        }

        // names is index-aligned with categories, so the tapped position which maps straight back
        // to its category in the click handler.
        String[] names = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            names[i] = categories.get(i).name;
        }

        Context context = new ContextThemeWrapper(this, R.style.Theme_AlertDialog);
        new AlertDialog.Builder(context)
                .setTitle("选择分类")
                .setItems(names, (dialog, which) -> {
                    MedCategory selected = categories.get(which);
                    selectedCategoryId = selected.id;
                    tvCategory.setText(selected.name);
                })
                .show();
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择药品图片"), REQ_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PICK_IMAGE && resultCode == RESULT_OK) {
            // A cancelled or empty result ends here and keeps the previous imageUri.
            Uri uri = data == null ? null : data.getData();
            if (uri == null) return;
            // Only the URI string is stored; saveMedicine writes it with the record.
            imageUri = uri.toString();
            Toast.makeText(mContext, "已选图，请手动填写", Toast.LENGTH_SHORT).show();
            String rawText = "";
            MedOcrUtil.MedOcrDraft draft = MedOcrUtil.parseDraft(rawText, imageUri);
            applyDraft(draft);
        }
    }

    /**
     * Fills only fields the user left blank, so typed text is never overwritten. The draft's
     * strings are read without null checks.
     */
    private void applyDraft(MedOcrUtil.MedOcrDraft draft) {
        if (draft == null) return;
        if (etName.getText().toString().trim().isEmpty() && !draft.name.isEmpty()) {
            etName.setText(draft.name);
        }
        if (etBrand.getText().toString().trim().isEmpty() && !draft.brand.isEmpty()) {
            etBrand.setText(draft.brand);
        }
        if (etSpec.getText().toString().trim().isEmpty() && !draft.spec.isEmpty()) {
            etSpec.setText(draft.spec);
        }
        if (etUsageNote.getText().toString().trim().isEmpty() && !draft.usageNote.isEmpty()) {
            etUsageNote.setText(draft.usageNote);
        }
    }

    /**
     * Validates and parses the form, writes it to the database, then closes the screen. A blank
     * name stops the save before anything else is read or written.
     */
    private void saveMedicine() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(mContext, "请输入药品名称", Toast.LENGTH_SHORT).show();
            return;
        }

        double total = parseDouble(etTotal.getText().toString().trim(), 0);
        // A blank or unparsable remaining amount defaults to the total, so a total of 30 with the
        // remaining field left empty saves 30 of 30.
        double remain = parseDouble(etRemain.getText().toString().trim(), total);
        double dose = parseDouble(etDose.getText().toString().trim(), 1);
        double lowThreshold = parseDouble(etLowThreshold.getText().toString().trim(), 5);

        MedMedicine medicine;
        if (medicineId > 0) {
            // Re-reads the stored row so the form's values are written onto it and update keeps
            // the same primary key.
            medicine = db.medicineDao().getById(medicineId);
            if (medicine == null) {
                Toast.makeText(mContext, "药品不存在", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            medicine = new MedMedicine();
        }

        medicine.name = name;
        medicine.brand = etBrand.getText().toString().trim();
        medicine.spec = etSpec.getText().toString().trim();
        medicine.unit = etUnit.getText().toString().trim();
        // A blank unit falls back to the same default unit the new-record form starts with.
        if (medicine.unit.isEmpty()) {
            medicine.unit = "片";
        }
        medicine.totalCapacity = total;
        medicine.remainCapacity = remain;
        medicine.dosePerTake = dose;
        medicine.lowThreshold = lowThreshold;
        medicine.expiryDate = expiryDate != null ? expiryDate : "";
        medicine.usageNote = etUsageNote.getText().toString().trim();
        medicine.imageUri = imageUri != null ? imageUri : "";
        medicine.categoryId = selectedCategoryId;
        // Stamps the change time on both inserts and updates.
        medicine.updateTime = System.currentTimeMillis();

        if (medicineId > 0) {
            db.medicineDao().update(medicine);
        } else {
            db.medicineDao().insert(medicine);
        }
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Returns defaultVal for empty text and for text Double.parseDouble rejects; for example "abc"
     * with default 5 gives 5.0. text must not be null.
     */
    private double parseDouble(String text, double defaultVal) {
        if (text.isEmpty()) return defaultVal;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    private String formatNum(double val) {
        // Whole values print without ".0", so 5.0 gives "5" and 2.5 gives "2.5". Values beyond
        // long range fail this check and print in Double's own form, such as 1.0E20.
        if (val == (long) val) return String.valueOf((long) val);
        return String.valueOf(val);
    }
}
