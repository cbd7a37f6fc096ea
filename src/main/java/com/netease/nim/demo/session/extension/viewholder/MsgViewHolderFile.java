/*
 * Shows a file message as an icon and a name, plus either a size/download-status label or a
 * transfer progress bar, chosen from the message's attach status. bindContentView stores the
 * FileAttachment in a field that initDisplay, loadImageView and updateFileStatusLabel then read,
 * so those helpers work only after that assignment. Tapping the bubble opens a preview of the file
 * by its remote URL and display name.
 */
package com.netease.nim.demo.session.extension.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hl.utils.previewFie.PreviewFileActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.file.FileIcons;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;

/**
 * @Description: 支持所有类型的附件消息
 */
public class MsgViewHolderFile extends MsgViewHolderBase {

    private ImageView fileIcon;
    private TextView fileNameLabel;
    private TextView fileStatusLabel;
    private ProgressBar progressBar;
    private RelativeLayout layoutContent;
    /**
     * Reassigned at the start of every bind, this holds the attachment of the message currently
     * shown and is read by the private helpers.
     */
    private FileAttachment msgAttachment;


    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {

        return R.layout.nim_message_item_file;
    }

    @Override
    public void inflateContentView() {
        fileIcon = (ImageView) view.findViewById(R.id.message_item_file_icon_image);
        fileNameLabel = (TextView) view.findViewById(R.id.message_item_file_name_label);
        fileStatusLabel = (TextView) view.findViewById(R.id.message_item_file_status_label);
        progressBar = (ProgressBar) view.findViewById(R.id.message_item_file_transfer_progress_bar);
        layoutContent = (RelativeLayout) view.findViewById(R.id.message_item_file_detail_layout);


    }

    @Override
    public void bindContentView() {
        msgAttachment = (FileAttachment) message.getAttachment();
        // This is the attachment's local path. Here it is only tested for emptiness, to decide
        // whether the size label is set.
        String thumbPath = msgAttachment.getPath();

        initDisplay();
        setLayoutWidth((int) (getScreenWidth() * 0.65), layoutContent);

        // The status label and progress bar follow the attach status whether or not the attachment
        // has a local path, so a received file not yet downloaded shows its size too.
        if (!TextUtils.isEmpty(thumbPath)) {
            // This runs before the switch. For def, transferred, fail and transferring, the switch
            // then overwrites the label and progress bar visibility it sets. Any status not listed
            // below keeps this plain size label.
            loadImageView();
        }
        AttachStatusEnum attachStatus = message.getAttachStatus();
        switch (attachStatus){
            case def:
            case transferred:
            case fail:
                updateFileStatusLabel();
                break;
            case transferring:
                fileStatusLabel.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The adapter's progress fraction is scaled to a percentage and truncated. For
                // example, 0.426 becomes (int)(42.6) = 42.
                int progress = (int)(getMsgAdapter().getProgress(message) * 100);
                progressBar.setProgress(progress);
                break;
            default:
                break;
        }



        hideAckStatus();
    }

    private void loadImageView() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        fileStatusLabel.setText(FileUtil.formatFileSize(msgAttachment.getSize()));
        progressBar.setVisibility(View.GONE);
    }

    private void initDisplay() {
        int iconResId = FileIcons.smallIcon(msgAttachment.getDisplayName());
        fileIcon.setImageResource(iconResId);
        fileNameLabel.setText(msgAttachment.getDisplayName());
    }


    /**
     * The label reads as the formatted size, two spaces, and then a downloaded or not-downloaded
     * string. That choice depends on whether a file exists at the attachment's save path, not on
     * the attach status, so a failed transfer whose file is already saved still reads as
     * downloaded.
     */
    private void updateFileStatusLabel() {
        fileStatusLabel.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        StringBuilder status = new StringBuilder();
        status.append(FileUtil.formatFileSize(msgAttachment.getSize()));
        status.append("  ");
        if (AttachmentStore.isFileExist(msgAttachment.getPathForSave())) {
            status.append(context.getString(R.string.file_transfer_state_downloaded));
        } else {
            status.append(context.getString(R.string.file_transfer_state_undownload));
        }
        fileStatusLabel.setText(status.toString());
    }


    @Override
    public void onItemClick() {
        FileAttachment fileAttachment = (FileAttachment) message.getAttachment();
        // The preview always uses the remote URL, whether or not a local copy exists.
        PreviewFileActivity.start(context,fileAttachment.getDisplayName(),fileAttachment.getUrl());
    }



}
