/*
 * Shows one drinking-water knowledge article on its own screen. A caller passes a
 * DrinkKnowledgeItem to startActivity, which packs it into the launch intent. initView unpacks it,
 * puts its title in the title view, and picks the body text by the item's integer id. The bodies
 * are fixed Chinese strings kept in a switch, so the item supplies only the title and the id. The
 * view fields come from ButterKnife annotations and are read in initView, so they must be bound
 * before initView runs. The back arrow is the only click target and closes the screen.
 */
package com.weltario.water.activity.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.heytap.msp.mobad.api.R;
import com.weltario.water.entity.knowledge.DrinkKnowledgeItem;

import app.helper.StatusBarUtil;

/**
 * Detail screen built on BaseActivity, which calls getChildContentLayoutRes, initView and
 * initData. Every text it shows comes from the intent extra plus the id lookup below.
 */
public class DrinkKnowledgeDetailActivity extends BaseActivity {

    /**
     * ButterKnife writes bound views into fields directly, so these fields must stay non-private.
     * They are null until binding has run.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(cn.valbefen.lib.R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Set from the launch intent in initView. It stays null when the activity is started without
     * the extra, and then neither text view is touched.
     */
    public DrinkKnowledgeItem knowledgeItem;

    /**
     * Static entry point, so callers never build the intent themselves. No new-task flag is added,
     * so the context should be an Activity.
     */
    public static void startActivity(Context context, DrinkKnowledgeItem item) {
        Intent intent = new Intent(context, DrinkKnowledgeDetailActivity.class);
        // Uses putExtra with a Serializable object, so DrinkKnowledgeItem must be Serializable.
        // The key "item" must match the key read back in initView, or the screen opens with no
        // item.
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492974;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Runs before the content is read, so the status bar styling applies even when no item
        // arrives.
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // The cast matches the type written by startActivity. Any other launcher that puts a
        // different Serializable under "item" would make this cast throw ClassCastException.
        knowledgeItem = (DrinkKnowledgeItem) getIntent().getSerializableExtra("item");
        // The null check covers a missing extra, for example when the activity is opened by a
        // plain intent. In that case the views keep whatever text the layout gives them.
        if (knowledgeItem != null) {
            tvTitle.setText(knowledgeItem.getTitle());
            // The body is not carried in the item. Only its id is used, so an item whose id is
            // outside the cases below shows the fallback text instead of an article.
            tvContent.setText(getContentById(knowledgeItem.getId()));
        }
    }

    // Returns the article text for a knowledge item id; unknown ids get a placeholder text.
    private String getContentById(int id) {
        // Ids 1 through 8 each map to one article, and each case returns at once, so there is no
        // fall-through between cases. To add an article, add a new case with a new id and give the
        // item that same id.
        switch (id) {
            // Id 1 gives a daily drinking schedule. It lists six time slots, from waking up to an
            // hour before sleep, each with amounts in ml.
            case 1:
                return "【科学依据】\n" +
                       "人体在夜间睡眠期间会通过呼吸、皮肤蒸发等方式流失约300-500ml水分，起床后血液黏稠度较高，及时补水有助于降低血液黏稠度，预防心脑血管疾病。\n\n" +
                       "【最佳饮水时间】\n\n" +
                       "1️⃣ 起床后（6:00-7:00）\n" +
                       "• 空腹饮用200-300ml温水\n" +
                       "• 水温建议35-40℃，接近体温\n" +
                       "• 有助于唤醒身体机能，促进肠胃蠕动\n\n" +
                       "2️⃣ 上午工作间隙（9:00-10:00）\n" +
                       "• 补充200ml左右水分\n" +
                       "• 提高工作效率，缓解疲劳\n\n" +
                       "3️⃣ 午餐前半小时（11:30）\n" +
                       "• 饮用100-200ml水\n" +
                       "• 增加饱腹感，有助于控制食量\n" +
                       "• 促进消化液分泌\n\n" +
                       "4️⃣ 下午工作间隙（15:00-16:00）\n" +
                       "• 补充200-300ml水分\n" +
                       "• 这个时段人体易疲劳，补水可提神醒脑\n" +
                       "• 促进新陈代谢\n\n" +
                       "5️⃣ 晚餐前半小时（17:30）\n" +
                       "• 饮用100-200ml水\n" +
                       "• 帮助消化，控制晚餐摄入量\n\n" +
                       "6️⃣ 睡前一小时（21:00-22:00）\n" +
                       "• 饮用100-150ml温水\n" +
                       "• 补充夜间水分流失\n" +
                       "• 注意：不宜大量饮水，以免影响睡眠质量";

            // Id 2 gives the health benefits of water, grouped under six numbered headings.
            case 2:
                return "【科学依据】\n" +
                       "水是人体最重要的组成成分，约占体重的60-70%。水参与人体几乎所有的重要生理活动，包括营养物质的运输、代谢废物的排出、体温调节等。\n\n" +
                       "【健康益处】\n\n" +
                       "1️⃣ 维持生命活动\n" +
                       "• 人体缺水2%会感到口渴\n" +
                       "• 缺水10%会出现严重生理障碍\n" +
                       "• 缺水20%将危及生命\n\n" +
                       "2️⃣ 促进新陈代谢\n" +
                       "• 参与体内各种生化反应\n" +
                       "• 帮助营养物质的吸收和运输\n" +
                       "• 促进代谢废物的排出\n\n" +
                       "3️⃣ 调节体温\n" +
                       "• 通过汗液蒸发散热\n" +
                       "• 维持体温恒定在37℃左右\n" +
                       "• 高温环境下尤为重要\n\n" +
                       "4️⃣ 保护重要器官\n" +
                       "• 保护肾脏，预防肾结石\n" +
                       "• 润滑关节，减少磨损\n" +
                       "• 保护脊髓和脑组织\n\n" +
                       "5️⃣ 改善皮肤状态\n" +
                       "• 保持皮肤弹性和光泽\n" +
                       "• 延缓皮肤衰老\n" +
                       "• 减少皱纹产生\n\n" +
                       "6️⃣ 增强免疫力\n" +
                       "• 促进免疫细胞活性\n" +
                       "• 帮助排出体内毒素\n" +
                       "• 维持黏膜湿润，增强防御能力";

            // Id 3 gives advice by group of people: older adults, children by age band, pregnant
            // and breastfeeding women, and people who exercise.
            case 3:
                return "【科学依据】\n" +
                       "不同年龄段、不同生理状态的人群，其水分需求量和饮水方式存在显著差异。科学饮水需要根据个体情况制定合理的饮水计划。\n\n" +
                       "【各人群饮水建议】\n\n" +
                       "👴 老年人（60岁以上）\n" +
                       "• 每日建议饮水量：1500-1700ml\n" +
                       "• 肾脏功能下降，宜少量多次\n" +
                       "• 避免一次性大量饮水\n" +
                       "• 注意：老年人渴感迟钝，应主动定时饮水\n\n" +
                       "👶 儿童\n" +
                       "• 学龄前（3-6岁）：800-1000ml/天\n" +
                       "• 学龄期（7-12岁）：1000-1500ml/天\n" +
                       "• 青少年（13-18岁）：1500-2000ml/天\n" +
                       "• 运动后应及时补充水分\n\n" +
                       "🤰 孕妇\n" +
                       "• 每日建议饮水量：2000-2500ml\n" +
                       "• 有助于羊水形成和更新\n" +
                       "• 促进胎儿新陈代谢\n" +
                       "• 预防孕期便秘和尿路感染\n\n" +
                       "🤱 哺乳期妇女\n" +
                       "• 每日建议饮水量：2500-3000ml\n" +
                       "• 补充哺乳流失的水分\n" +
                       "• 促进乳汁分泌\n" +
                       "• 建议每次哺乳后饮水\n\n" +
                       "🏃 运动人群\n" +
                       "• 运动前2小时：500ml\n" +
                       "• 运动中：每15-20分钟150-200ml\n" +
                       "• 运动后：根据体重损失补充";

            // Id 4 gives summer hydration advice: amounts, electrolytes, water temperature, how to
            // drink, and foods rich in water.
            case 4:
                return "【科学依据】\n" +
                       "夏季气温高，人体通过大量出汗来散热，水分和电解质流失严重。科学补水不仅要补充水分，还要注意电解质的平衡。\n\n" +
                       "【夏季补水要点】\n\n" +
                       "1️⃣ 增加饮水量\n" +
                       "• 每日建议饮水量：2000-3000ml\n" +
                       "• 室外工作者可达3500ml以上\n" +
                       "• 根据出汗量灵活调整\n\n" +
                       "2️⃣ 补充电解质\n" +
                       "• 大量出汗会流失钠、钾等电解质\n" +
                       "• 可适量饮用淡盐水（0.9%浓度）\n" +
                       "• 或选择含电解质的运动饮料\n" +
                       "• 注意：运动饮料含糖量较高，不宜过量\n\n" +
                       "3️⃣ 注意饮水温度\n" +
                       "• 最佳温度：10-15℃\n" +
                       "• 避免饮用冰水（<5℃）\n" +
                       "• 冰水会刺激胃肠道，影响消化\n" +
                       "• 温水更利于身体吸收\n\n" +
                       "4️⃣ 正确饮水方式\n" +
                       "• 少量多次，每次150-200ml\n" +
                       "• 避免一次性大量饮水\n" +
                       "• 不要等口渴才喝水\n\n" +
                       "5️⃣ 食物补水\n" +
                       "• 西瓜：含水量约92%\n" +
                       "• 黄瓜：含水量约96%\n" +
                       "• 番茄：含水量约94%\n" +
                       "• 冬瓜：含水量约96%\n" +
                       "• 建议每日摄入300-500g含水丰富的蔬果";

            // Id 5 gives drinking guidance for before, during and after exercise. Its worked rule
            // says that 1 kg of weight lost means drinking 1500 ml, which is 1.5 times the loss.
            case 5:
                return "【科学依据】\n" +
                       "运动时人体代谢加快，产热增加，通过出汗散热会导致大量水分和电解质流失。科学补水对维持运动能力和健康至关重要。\n\n" +
                       "【运动补水指南】\n\n" +
                       "🏃 运动前补水\n" +
                       "• 运动前2小时：饮用500ml水\n" +
                       "• 运动前15-30分钟：饮用200-300ml\n" +
                       "• 确保身体水分充足\n" +
                       "• 避免空腹运动\n\n" +
                       "💪 运动中补水\n" +
                       "• 运动时间<1小时：饮用白开水即可\n" +
                       "• 运动时间>1小时：\n" +
                       "  - 每15-20分钟补充150-200ml\n" +
                       "  - 选择含电解质的运动饮料\n" +
                       "• 避免一次性大量饮水\n\n" +
                       "🏆 运动后补水\n" +
                       "• 运动后30分钟内开始补水\n" +
                       "• 补水量为体重损失的1.5倍\n" +
                       "  （如运动后体重减少1kg，应补水1500ml）\n" +
                       "• 可饮用含碳水化合物和蛋白质的饮料\n" +
                       "• 帮助恢复肌肉糖原\n\n" +
                       "⚠️ 注意事项\n" +
                       "• 避免饮用冰镇饮料\n" +
                       "• 不要饮用含咖啡因的饮料\n" +
                       "• 长时间运动应补充电解质\n" +
                       "• 出现头晕、恶心应立即停止运动并补水";

            // Id 6 explains how drinking water relates to weight control, and ends with a
            // recommended daily amount and drinking times.
            case 6:
                return "【科学依据】\n" +
                       "水在人体新陈代谢中扮演重要角色。充足的水分摄入可以提高代谢率，促进脂肪分解，有助于体重管理。\n\n" +
                       "【喝水与减肥的关系】\n\n" +
                       "1️⃣ 增加饱腹感\n" +
                       "• 饭前30分钟饮用300-500ml水\n" +
                       "• 可减少正餐摄入量约13%\n" +
                       "• 帮助控制热量摄入\n\n" +
                       "2️⃣ 提高代谢率\n" +
                       "• 饮用500ml水可使代谢率暂时提高30%\n" +
                       "• 这种效果可持续约1小时\n" +
                       "• 每天多次饮水可累积效果\n\n" +
                       "3️⃣ 促进脂肪代谢\n" +
                       "• 脂肪分解需要水参与\n" +
                       "• 充足水分有助于脂肪转化为能量\n" +
                       "• 缺水会降低脂肪代谢效率\n\n" +
                       "4️⃣ 替代高热量饮料\n" +
                       "• 用白开水代替含糖饮料\n" +
                       "• 一杯奶茶约含300-500大卡\n" +
                       "• 改喝白开水可显著减少热量摄入\n\n" +
                       "5️⃣ 正确饮水方法\n" +
                       "• 每日饮水量：2000-2500ml\n" +
                       "• 分8-10次饮用\n" +
                       "• 每次200-300ml\n" +
                       "• 最佳饮水时间：\n" +
                       "  - 起床后\n" +
                       "  - 三餐前30分钟\n" +
                       "  - 运动前后\n" +
                       "  - 睡前1小时";

            // Id 7 compares common types of drinking water and gives safety and buying tips.
            case 7:
                return "【科学依据】\n" +
                       "饮用水的水质直接影响人体健康。选择合适的饮用水，既要考虑安全性，也要关注营养价值。\n\n" +
                       "【常见饮用水类型】\n\n" +
                       "💧 白开水（推荐）\n" +
                       "• 最健康、最经济的饮用水\n" +
                       "• 煮沸3分钟可杀灭细菌病毒\n" +
                       "• 水温冷却至35-40℃饮用最佳\n" +
                       "• 注意：不要反复煮沸\n\n" +
                       "🏔️ 矿泉水\n" +
                       "• 含有钙、镁、钾等矿物质\n" +
                       "• 有助于补充微量元素\n" +
                       "• 不宜长期单一饮用\n" +
                       "• 注意：矿物质含量并非越高越好\n\n" +
                       "💦 纯净水\n" +
                       "• 经过多重过滤，去除杂质\n" +
                       "• 不含矿物质和微量元素\n" +
                       "• 安全性高，但营养价值低\n" +
                       "• 长期饮用需注意补充矿物质\n\n" +
                       "⚠️ 饮水安全注意事项\n" +
                       "• 避免饮用生水或未煮沸的水\n" +
                       "• 定期清洗水壶、饮水机\n" +
                       "• 不要饮用反复煮沸的\"千滚水\"\n" +
                       "• 桶装水开封后应在7天内喝完\n" +
                       "• 瓶装水开封后应在24小时内喝完\n\n" +
                       "💡 选购建议\n" +
                       "• 查看生产日期和保质期\n" +
                       "• 选择正规品牌产品\n" +
                       "• 注意包装是否完好\n" +
                       "• 按需购买，避免囤积";

            // Id 8 lists common drinking mistakes and closes with a summary of good drinking
            // principles.
            case 8:
                return "【科学依据】\n" +
                       "许多人在日常饮水习惯上存在误区，这些不良习惯可能对健康造成潜在危害。了解并纠正这些误区，是科学饮水的重要一步。\n\n" +
                       "【常见饮水误区】\n\n" +
                       "❌ 误区一：口渴了才喝水\n" +
                       "• 口渴是身体缺水的信号\n" +
                       "• 感到口渴时，身体已缺水2%\n" +
                       "• 正确做法：主动定时饮水\n" +
                       "• 建议：每隔1小时饮水一次\n\n" +
                       "❌ 误区二：一次性大量饮水\n" +
                       "• 短时间饮用大量水会增加肾脏负担\n" +
                       "• 可能导致水中毒（低钠血症）\n" +
                       "• 正确做法：少量多次，每次200ml左右\n\n" +
                       "❌ 误区三：用饮料代替水\n" +
                       "• 含糖饮料增加热量摄入\n" +
                       "• 碳酸饮料影响钙吸收\n" +
                       "• 咖啡、浓茶有利尿作用，会加速水分流失\n" +
                       "• 正确做法：白开水是最佳选择\n\n" +
                       "❌ 误区四：饮用过烫的水\n" +
                       "• 超过65℃的热水会损伤食道黏膜\n" +
                       "• 长期饮用增加食道癌风险\n" +
                       "• 正确做法：水温控制在35-50℃\n\n" +
                       "❌ 误区五：只喝矿泉水\n" +
                       "• 单一饮用矿泉水可能导致某些矿物质过量\n" +
                       "• 正确做法：多种饮用水交替饮用\n\n" +
                       "✅ 科学饮水原则\n" +
                       "• 主动饮水，不等口渴\n" +
                       "• 少量多次，细水长流\n" +
                       "• 温度适宜，避免过烫过冷\n" +
                       "• 白开水为主，饮料为辅";

            // Catches every other int, such as 0, 9 or a negative id, so the method never returns
            // null and setText always gets a string.
            default:
                return "暂无详细内容";
        }
    }

    /**
     * Left empty because all content is prepared in initView from the intent and the fixed
     * strings. Nothing is loaded here.
     */
    @Override
    public final void initData() {

    }

    /**
     * Only iv_back is registered, so ButterKnife calls this method for clicks on the back arrow
     * alone.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // With a single registered id this check is always true. It keeps the method correct if
        // more ids are added to the annotation later.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

}
