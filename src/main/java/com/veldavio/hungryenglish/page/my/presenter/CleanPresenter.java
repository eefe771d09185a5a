/*
 * Shows a yes/no confirmation dialog about deleting the selected files on the clean screen.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.my.view.activity.CleanActivity;

public class CleanPresenter extends XPresent<CleanActivity> {

    public void delete(){
        // The message asks the user to confirm deleting the selected files, with buttons labelled
        // no and yes; the colour #FFB83F and both boolean flags are passed to ListenPopHelper as
        // given.
        ListenPopHelper.showMsgDialogView(
                "", "确认要删除选中的文件？", "", "否", "是",
                true, "#FFB83F",true, new XPopMsgDialogView.OnMsgDialogClick() {
                    @Override
                    public void onClick(boolean isClickOk) {
                    }
                });
    }
}
