/*
 * Robolectric tests that start the app from its launcher intent and tap through the home list, the
 * tool buttons and the "mine" menu. open taps a view or a RecyclerView row, takes the activity
 * intent that the tap queued on main, checks its target class and builds that activity. enter
 * types into a screen's input and clicks its button. Texts are checked against the app's bundled
 * resources.
 */
package com.jaldevel.cible.classma;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevel.cible.classma.activity.*;
import com.jaldevel.cible.classma.activity.tools.*;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The launcher activity, rebuilt before every test so no test sees another's started intents.
     */
    private Activity main;

    @Before
    public void startLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jaldevel.cible.classma");
        // Checks that the package's launcher intent resolves to MainActivity, not just that
        // MainActivity can be built.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its fragments' lists are
        // laid out before the tests read their children.
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Taps the view, or its row >= 0, and builds the screen it starts. */
    private Activity open(Class<? extends Activity> type, int id, int row) {
        // A negative row taps the view itself. Otherwise getChildAt picks the row'th laid-out
        // child of the RecyclerView, for example row 1 of the mine list.
        View view = main.findViewById(id);
        (row < 0 ? view : ((RecyclerView) view).getChildAt(row)).performClick();
        // Runs any tasks the click posted to the main looper, so a start queued that way is seen.
        shadowOf(getMainLooper()).idle();
        // Takes the intent off main's started-activity queue. It fails with a NullPointerException
        // on the next line if nothing was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the target activity from the real intent, so its extras, such as
        // PrivacyActivity's type, reach onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static CharSequence enter(Activity screen, String input) {
        ((TextView) screen.findViewById(R.id.input)).setText(input);
        // The click runs the screen's handler synchronously, so the result text can be read
        // straight away.
        screen.findViewById(R.id.button).performClick();
        return ((TextView) screen.findViewById(R.id.result)).getText();
    }

    @Test
    public void launcherShowsHomeAndMine() {
        RecyclerView news = main.findViewById(R.id.list);
        // Four rows show in the home list. Row 0 is checked by its title text.
        assertEquals(4, news.getChildCount());
        assertEquals("大学里用什么学习方法才能成为学霸？", ((TextView) news.getChildAt(0)).getText());
        // The mine fragment's top bar title shows it is on screen together with the home list.
        assertEquals("我的", ((QMUITopBarLayout) main.findViewById(R.id.topbar)).getTopBar().getTitle());
        // Four mine rows map to feedback, privacy, about and agreement, at indexes 0 to 3.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.recycler_mine)).getChildCount());
    }

    @Test
    public void newsRowOpensItsArticle() {
        // Row 1 of the home list opens the article titled "如何在大学学习?".
        Activity article = open(ZixunDetailActivity.class, R.id.list, 1);
        assertEquals("如何在大学学习?", article.getTitle());
        assertTrue(((TextView) article.findViewById(R.id.content)).getText().toString().startsWith("在大学学习"));
    }

    @Test
    public void toolButtonsOpenTheirScreensWhichLookUpTheirFiles() {
        // Each button opens its own screen, and each screen answers from its own data file.
        assertEquals("xué：学习；模仿；学问。", enter(open(DictionaryActivity.class, R.id.btn_dictionary, -1), "学"));
        assertEquals("zì lǜ：自己约束自己。", enter(open(WordQueryActivity.class, R.id.btn_word_query, -1), "自律"));
        Activity antonyms = open(AntonymActivity.class, R.id.btn_antonym, -1);
        // The padded input matches after trimming.
        assertEquals("复杂、困难", enter(antonyms, " 简单 "));
        // An unknown key gives the not-found message.
        assertEquals("没有找到相关结果", enter(antonyms, "桌子"));
        // Empty input gives the prompt without reading the file.
        assertEquals("请输入要查询的内容", enter(antonyms, ""));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        // Rows 1 and 3 both open PrivacyActivity with different types, shown by their different
        // titles.
        assertEquals("隐私政策", open(PrivacyActivity.class, R.id.recycler_mine, 1).getTitle());
        assertEquals("学习助手 1.0", open(AboutUsActivity.class, R.id.recycler_mine, 2).getTitle());
        assertEquals("用户协议", open(PrivacyActivity.class, R.id.recycler_mine, 3).getTitle());
    }

    @Test
    public void feedbackRowAsksForTextOrHandsItToMail() {
        Activity feedback = open(FeedbackActivity.class, R.id.recycler_mine, 0);
        // A blank entry sets the field error and must start nothing.
        enter(feedback, " ");
        assertEquals("请输入反馈内容", ((TextView) feedback.findViewById(R.id.input)).getError());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        enter(feedback, "希望增加成语词典");
        // Valid text produces a SENDTO intent that carries that text.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("希望增加成语词典", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The screen finishes after handing the text over.
        assertTrue(feedback.isFinishing());
    }
}
