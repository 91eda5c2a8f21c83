/*
 * Robolectric tests of the profile screen and the screens that change nickname, work unit, phone,
 * password, first school, avatar and specialty. Results are checked against the user stored under
 * "userInfo" and, in some tests, against a fresh info call to the server. Phone and password tests
 * log in a new user by SMS code so the seed user's credentials stay as they are; the rest use the
 * seed user. Refusal tests assert the toast, that the screen stays open, and that the stored value
 * or request status is unchanged.
 */
package com.cq1080.dfedu.home.mine.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.belnorex.common.base.BaseDBActivity;
import com.belnorex.common.utils.MKUtils;
import com.belnorex.common.widget.InputLayout;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.ServerTest;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.home.mine.data.SpecialtyData;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile and the screens that change one part of it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyTest extends ServerTest {

    private static UserInfo stored() {
        // Each call decodes the stored user afresh, so a wait on it sees updates written after a
        // successful change.
        return MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
    }

    private static void typeInto(Activity a, int id, String text) {
        ((InputLayout) a.findViewById(id)).setText(text);
    }

    /** A new user, logged in by SMS code, so that phone and password changes touch no one else. */
    private static void loginNewUser(String phone) {
        // A code is requested first; login type 2 then uses the SMS code with no password.
        com.cq1080.dfedu.login.VM vm = new com.cq1080.dfedu.login.VM();
        vm.getVerifyCode(phone);
        await(() -> vm.getGetVerifyCodeStatus().getValue() != null);
        vm.login(2, phone, null, smsCode(phone));
        // The wait is for a UserInfo value, not just any value, so a failed login does not end it.
        await(() -> vm.getLoginStatus().getValue() instanceof UserInfo);
    }

    private static void sendCode(Activity a) {
        tap(a.findViewById(R.id.input_verify).findViewById(R.id.tv_verify));
        // A disabled send button is taken as the sign the code request was made, so smsCode can
        // then read it.
        await(() -> !a.findViewById(R.id.input_verify).findViewById(R.id.tv_verify).isEnabled());
    }

    @Test
    public void personalInfoShowsTheUserAndSetsTheFirstSchoolFromTheServersList() {
        loginSeedUser();
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView name = a.findViewById(R.id.tv_nickname);
        await(() -> "测试学员".equals(name.getText().toString()));
        assertEquals("某某事务所", ((TextView) a.findViewById(R.id.tv_unit)).getText().toString());

        tap(a.findViewById(R.id.rl_first_school));
        // The school picker is a dialog fragment tagged "school" that appears only after the
        // school list arrives.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("school") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("school");
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without scrolling picks the list's first entry.
        tap(dialog.requireDialog().findViewById(R.id.tv_bottom_school_confirm));
        await(() -> "北京大学".equals(stored().getSchool()));
        assertEquals("北京大学", ((TextView) a.findViewById(R.id.tv_first_school)).getText().toString());
    }

    @Test
    public void thePickedAvatarIsUploadedAndTheUserGetsItsServerUrl() throws Exception {
        loginSeedUser();
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> "测试学员".equals(((TextView) a.findViewById(R.id.tv_nickname)).getText().toString()));
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 13, 10, (byte) 0xff, '-', '-'};
        // The file's content is not checked; modifyPersonalInfo only needs a file path to upload.
        File cut = File.createTempFile("cut", ".png");
        Files.write(cut.toPath(), picture);
        // Only the avatar path is given; the ten fields after it are null.
        a.getVm().modifyPersonalInfo(stored().getId(), cut.getPath(),
                null, null, null, null, null, null, null, null, null, null);
        // The stored avatar must become a URL under the test server's /uploads/ path, not the
        // local file path.
        await(() -> stored().getAvatar() != null && stored().getAvatar().startsWith(server.baseUrl() + "/uploads/"));
    }

    @Test
    public void nicknameAndWorkUnitAreSavedOnTheServer() {
        loginSeedUser();
        ModifyNickNameActivity nick = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.edt)).setText("小明");
        tap(((BaseDBActivity<?>) nick).rootBinding.tvTitleMenu);
        // The screen closes only after the save succeeds.
        await(nick::isFinishing);
        assertEquals("小明", stored().getName());

        WorkNameActivity work = Robolectric.buildActivity(WorkNameActivity.class).setup().get();
        ((EditText) work.findViewById(R.id.edt)).setText("");
        tap(work.rootBinding.tvTitleMenu);
        // An empty work unit is not sent and the screen stays open.
        assertFalse(work.isFinishing());
        ((EditText) work.findViewById(R.id.edt)).setText("某某会计师事务所");
        tap(work.rootBinding.tvTitleMenu);
        await(work::isFinishing);

        // A new view model's info call reads the user from the server, proving both changes were
        // saved there and not only locally.
        VM vm = new VM();
        vm.info();
        await(() -> vm.getInfo().getValue() != null);
        assertEquals("小明", vm.getInfo().getValue().getName());
        assertEquals("某某会计师事务所", vm.getInfo().getValue().getCompany());
    }

    @Test
    public void thePhoneChangesWithACodeSentToTheNewNumber() {
        loginNewUser("13922220001");
        ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        typeInto(a, R.id.input_account, "13922220002");
        // The code is requested for the new number, the one typed into the account field.
        sendCode(a);
        typeInto(a, R.id.input_verify, smsCode("13922220002"));
        tap(a.findViewById(R.id.btn_modify_phone));
        await(a::isFinishing);
        assertEquals("13922220002", stored().getPhone());

        VM vm = new VM();
        vm.info();
        await(() -> vm.getInfo().getValue() != null);
        assertEquals("13922220002", vm.getInfo().getValue().getPhone());
    }

    @Test
    public void thePasswordChangesWithACodeAndAWrongCodeIsRefused() {
        loginNewUser("13922220003");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        sendCode(a);
        String code = smsCode("13922220003");
        typeInto(a, R.id.input_password, "new1234");
        // The code typed is always different from the real one. If the real code is "0000", "1111"
        // is typed; otherwise "0000" is typed.
        typeInto(a, R.id.input_verify, code.equals("0000") ? "1111" : "0000");
        tap(a.findViewById(R.id.btn_modify_phone));
        await(() -> "修改失败".equals(lastToast()));
        assertFalse(a.isFinishing());

        typeInto(a, R.id.input_verify, code);
        tap(a.findViewById(R.id.btn_modify_phone));
        await(a::isFinishing);
        com.cq1080.dfedu.login.VM login = new com.cq1080.dfedu.login.VM();
        // Login type 1 uses the new password with no code.
        login.login(1, "13922220003", "new1234", null);
        await(() -> login.getLoginStatus().getValue() != null);
        // The exact class is compared, so only a successful login result passes.
        assertEquals(UserInfo.class, login.getLoginStatus().getValue().getClass());
    }

    @Test
    public void aSpecialtyIsSearchedAndPicked() {
        loginSeedUser();
        MajorSelectActivity a = Robolectric.buildActivity(MajorSelectActivity.class).setup().get();
        View list = a.findViewById(R.id.rv);
        await(() -> shown(list, "法学") != null);
        // Specialties without a pinyin get no row.
        a.getVm().getUserSpecialty().setValue(List.of(new SpecialtyData(null, null, null, 9, true, "无拼音专业", null, null, null)));
        await(() -> shown(list, "法学") == null);
        assertEquals(null, shown(list, "无拼音专业"));
        // The search must replace the rows with matches, so 法学 goes and 审计学 appears.
        a.getVm().getSpecialty("审计");
        await(() -> shown(list, "法学") == null && shown(list, "审计学") != null);
        View row = shown(list, "审计学");
        while (row.getParent() != list) row = (View) row.getParent();
        tap(row);
        await(a::isFinishing);
        assertEquals("审计学", stored().getSpecialty());
    }

    @Test
    public void anEmptyNicknameIsNotSent() {
        loginSeedUser();
        // The name is remembered so the test can show the refusal left it unchanged.
        String name = stored().getName();
        ModifyNickNameActivity nick = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        ((EditText) nick.findViewById(R.id.edt)).setText("");
        tap(nick.rootBinding.tvTitleMenu);
        assertEquals("昵称不为空", lastToast());
        assertFalse(nick.isFinishing());
        assertEquals(name, stored().getName());
    }

    @Test
    public void aPhoneAlreadyTakenIsRefusedAndTheOldOneKept() {
        loginNewUser("13922220004");
        ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // This number already belongs to another account, so the change must fail even with a
        // valid code.
        typeInto(a, R.id.input_account, "13800000000");
        sendCode(a);
        typeInto(a, R.id.input_verify, smsCode("13800000000"));
        tap(a.findViewById(R.id.btn_modify_phone));
        await(() -> "修改失败".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertEquals("13922220004", stored().getPhone());
    }

    @Test
    public void aNewPasswordOfLettersOnlyIsNotSent() {
        loginNewUser("13922220005");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        sendCode(a);
        typeInto(a, R.id.input_verify, smsCode("13922220005"));
        typeInto(a, R.id.input_password, "abcdefg");
        tap(a.findViewById(R.id.btn_modify_phone));
        assertEquals("密码至少包含数字和英文，长度6-16", lastToast());
        // A null status shows the request was never sent; the check is made before it reaches the
        // server.
        assertEquals(null, a.getVm().getModifyPasswordStatus().getValue());
        assertFalse(a.isFinishing());
    }
}
