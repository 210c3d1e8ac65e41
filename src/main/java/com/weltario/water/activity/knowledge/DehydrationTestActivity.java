/*
 * Shows a fixed dehydration guide: a title and four text sections on symptoms, dangers,
 * self-checks and drinking advice. DehydrationTestActivity_ViewBinding assigns the public view
 * fields, and initView then fills them with constant strings. The only interaction is the back
 * button, whose debounced click reaches onViewClicked and closes the screen.
 */
package com.weltario.water.activity.knowledge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.heytap.msp.mobad.api.R;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;

public class DehydrationTestActivity extends BaseActivity {

    /**
     * These fields are public so the generated binding can assign them and later null them; they
     * are null before binding and after unbind.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * This id comes from the library's R class, unlike the other views, so the inflated layout
     * must hold a view with that library id.
     */
    @BindView(cn.valbefen.lib.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_symptoms)
    public TextView tvSymptoms;
    @BindView(R.id.tv_dangers)
    public TextView tvDangers;
    @BindView(R.id.tv_detection)
    public TextView tvDetection;
    @BindView(R.id.tv_suggestions)
    public TextView tvSuggestions;

    /**
     * Navigation is delegated to ActivityNavigator with this class as the target; any Context may
     * be passed.
     */
    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, DehydrationTestActivity.class);
    }

    /**
     * Every bound field is dereferenced here, so this must run only after binding, or setText
     * throws NullPointerException.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        tvTitle.setText("缺水评测");

        // Symptoms are grouped by severity: mild 1-2%, moderate 3-5%, severe above 5%. The section
        // ends with a warning to seek medical care.
        tvSymptoms.setText("【轻度缺水（1-2%）】\n" +
                "• 口渴感明显：身体发出的最直接信号\n" +
                "• 尿液颜色加深：从淡黄变为深黄色\n" +
                "• 轻度疲劳：身体能量代谢受影响\n" +
                "• 口腔黏膜干燥：嘴唇开始干裂\n\n" +
                "【中度缺水（3-5%）】\n" +
                "• 明显疲劳乏力：影响日常活动\n" +
                "• 头晕头痛：大脑约80%是水分\n" +
                "• 注意力不集中：认知功能下降\n" +
                "• 皮肤弹性降低：捏起皮肤回弹缓慢\n" +
                "• 尿量明显减少：肾脏浓缩功能增强\n\n" +
                "【重度缺水（>5%）】\n" +
                "• 严重头痛、眩晕\n" +
                "• 心率加快、血压下降\n" +
                "• 意识模糊、反应迟钝\n" +
                "• 四肢发冷、肌肉痉挛\n" +
                "⚠️ 出现重度缺水症状应立即就医");
        tvDangers.setText("【短期危害】\n\n" +
                "1️⃣ 影响新陈代谢\n" +
                "• 缺水会减缓代谢速度约3%\n" +
                "• 影响营养物质的吸收和运输\n" +
                "• 降低能量产生效率\n\n" +
                "2️⃣ 损害肾脏功能\n" +
                "• 尿液浓缩增加肾脏负担\n" +
                "• 长期缺水增加肾结石风险\n" +
                "• 影响体内废物排出\n\n" +
                "3️⃣ 降低免疫力\n" +
                "• 免疫细胞活性下降\n" +
                "• 身体抵抗力减弱\n" +
                "• 更易感染疾病\n\n" +
                "【长期危害】\n\n" +
                "4️⃣ 影响皮肤健康\n" +
                "• 皮肤干燥、失去光泽\n" +
                "• 加速皮肤老化\n" +
                "• 增加皱纹产生\n\n" +
                "5️⃣ 影响心血管系统\n" +
                "• 血液黏稠度增加\n" +
                "• 增加心脑血管疾病风险\n\n" +
                "6️⃣ 影响消化系统\n" +
                "• 便秘风险增加\n" +
                "• 消化功能减弱");
        // The urine colour scale runs from clear to dark brown, followed by four other checks.
        // Among them, a 1 kg weight drop counts as about 1000 ml of lost water.
        tvDetection.setText("【尿液检测法】\n\n" +
                "观察尿液颜色是最简单有效的缺水检测方法：\n\n" +
                "💧 透明或淡黄色\n" +
                "• 水分充足，状态良好\n\n" +
                "💛 浅黄色\n" +
                "• 水分基本充足\n" +
                "• 可适当补充水分\n\n" +
                "🔶 深黄色\n" +
                "• 轻度缺水\n" +
                "• 需要及时补水\n\n" +
                "🔴 茶色或深褐色\n" +
                "• 严重缺水\n" +
                "• 立即大量补水\n\n" +
                "【其他检测方法】\n\n" +
                "1️⃣ 口腔检测\n" +
                "• 检查嘴唇是否干燥开裂\n" +
                "• 用手指轻触口腔黏膜，干燥则缺水\n\n" +
                "2️⃣ 皮肤弹性检测\n" +
                "• 捏起手背皮肤，观察回弹速度\n" +
                "• 回弹缓慢说明缺水\n\n" +
                "3️⃣ 体重检测\n" +
                "• 运动前后称重\n" +
                "• 体重下降1kg约等于缺水1000ml\n\n" +
                "4️⃣ 口渴感\n" +
                "• 出现口渴感时身体已缺水约2%\n" +
                "• 不应等到口渴才喝水");
        // Daily intake uses 30-35 ml per kg of body weight. For the text's example, 60 × 30 = 1800
        // ml and 60 × 35 = 2100 ml.
        tvSuggestions.setText("【每日饮水量建议】\n\n" +
                "📊 根据体重计算：\n" +
                "• 成年人：30-35ml/kg体重\n" +
                "• 例如：60kg成人每日约需1800-2100ml\n\n" +
                "📊 不同人群建议：\n" +
                "• 成年男性：2000-2500ml/天\n" +
                "• 成年女性：1500-2000ml/天\n" +
                "• 老年人：1500-1700ml/天\n" +
                "• 儿童：1000-1500ml/天\n\n" +
                "【正确饮水方法】\n\n" +
                "1️⃣ 少量多次\n" +
                "• 每次200-300ml\n" +
                "• 每天分8-10次饮用\n" +
                "• 避免一次性大量饮水\n\n" +
                "2️⃣ 最佳饮水时间\n" +
                "• 起床后：200-300ml温水\n" +
                "• 三餐前30分钟：100-200ml\n" +
                "• 运动前后：根据运动量调整\n" +
                "• 睡前1小时：100-150ml\n\n" +
                "3️⃣ 水温选择\n" +
                "• 最佳温度：35-40℃\n" +
                "• 避免冰水（<5℃）\n" +
                "• 避免过烫水（>65℃）\n\n" +
                "4️⃣ 饮品选择\n" +
                "• 白开水：最佳选择\n" +
                "• 淡茶水：可适量饮用\n" +
                "• 避免用饮料代替水");
    }

    /**
     * The returned layout must contain every id the binding looks up, because a missing required
     * view makes binding throw.
     */
    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_dehydration_test;
    }

    /**
     * Nothing is loaded here, because all content is constant and set in initView.
     */
    @Override
    public final void initData() {

    }

    /**
     * Reached through DehydrationBackClickListener. The id check ignores any other view passed in,
     * and finish closes only this activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
