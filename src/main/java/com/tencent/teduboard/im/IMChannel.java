/*
 * Sends whiteboard text as group custom messages and turns incoming whiteboard elements back into
 * text for a MessageListener. Payloads under 7000 bytes travel inside a custom element. Larger
 * ones are written through fileStore and sent as a file element tagged "TXWhiteBoardExt". Incoming
 * batches reach handleMessages through MessageReceiver, which keeps only C2C and Group
 * conversations. handleWhiteboardMessage then decodes custom elements directly and downloads file
 * elements first, reading them back in FileDownloadCallback. The listener and the channel are held
 * only weakly, so a callback that arrives after destroy or after collection does nothing; init
 * must run before any send or receive.
 */
package com.tencent.teduboard.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.teduboard.c.a_2;
import com.tencent.teduboard.c.b;
import com.tencent.teduboard.c.c;
import com.tencent.teduboard.c.d;
import com.tencent.teduboard.c.e;
import com.tencent.teduboard.c.f;
import com.tencent.teduboard.c.g;
import com.tencent.teduboard.c.h;
import com.tencent.teduboard.log.BoardLog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class IMChannel {
    public interface MessageListener {
        void onSendMessageSucc(String groupId);
        void onSendMessageFailed(String groupId, int errorCode, String errorInfo);
        /**
         * decodeBoardMsg passes the sender id as fromId and the conversation id as groupId.
         */
        void onRecieveMessage(String fromId, String groupId, String content);
    }

    MessageReceiver messageReceiver;
    com.tencent.teduboard.b.c fileStore;
    WeakReference<MessageListener> listenerRef;
    /**
     * The handle returned by e.a(messageReceiver); init succeeds only when it is non-null, and
     * destroy hands it back to e.a.
     */
    Object listenerHandle;

    /**
     * All fields are assigned even when this returns false, because the result is checked only
     * after they are set.
     */
    public boolean init(Context context, MessageListener l) {
        this.listenerRef = new WeakReference<>(l);
        this.fileStore = new com.tencent.teduboard.b.c(context);
        this.messageReceiver = new MessageReceiver(this);
        this.listenerHandle = e.a(this.messageReceiver);

        return this.listenerHandle != null;
    }

    /**
     * Clearing listenerRef turns the send callbacks still in flight into no-ops, since they read
     * it only when they fire.
     */
    public void destroy() {
        e.a(this.listenerHandle);
        this.listenerRef = null;
        this.fileStore = null;
        this.messageReceiver = null;
    }

    public void sendGroupCustomMessage(String groupId, String message, String extsInfo) {
        // An empty message string passes this check; only null is refused, and a refused call
        // never reaches the listener.
        if (TextUtils.isEmpty(extsInfo) || TextUtils.isEmpty(groupId) || message == null) {
            BoardLog.error("IMChannel", "IMChannel: error");
            return;
        }

        // Android's default charset is UTF-8, which matches the UTF-8 decoding in decodeBoardMsg.
        byte[] data = message.getBytes();

        final int MAX_IMSDK_MSG_LEN = 7000;

        int dataLength = data.length;

        BoardLog.debug("IMChannel", "IMChannel: sendGroupCustomMessage groupId:" + groupId +
                " data:" + data + " ext:" + extsInfo + " len:" + dataLength);

        Object extElem = g.a();
        g.a(extElem, extsInfo.getBytes());
        Object msg = f.a();
        f.b(msg, extElem);
        f.a(msg, "High");

        // The limit applies to bytes, not characters: 3000 three-byte UTF-8 characters make 9000
        // bytes and take the file route.
        if (dataLength < MAX_IMSDK_MSG_LEN) {
            Object customElem = b.a();
            b.a(customElem, data);
            b.b(customElem, extsInfo.getBytes());
            f.a(msg, customElem);
        } else {
            // If this returns an empty name, the message is dropped with only a log line, and
            // onSendMessageFailed is not called.
            String fileName = this.fileStore.a(data);
            if (TextUtils.isEmpty(fileName)) {
                Log.e("IMChannel", "IMChannel: sendCustomMessage: saveToFile failed.");
                return;
            }
            Object fileElem = d.a();
            // The tag is always the literal "TXWhiteBoardExt" rather than extsInfo, so the
            // receiver's file branch accepts it even when the message-level ext differs.
            d.a(fileElem, "TXWhiteBoardExt");
            d.b(fileElem, fileName);
            f.a(msg, fileElem);
        }

        // The original string, not the bytes, goes to the callback constructor.
        sendMessage(groupId, msg, message);

    }

    public void sendWhiteboardMessage(String groupId, String message) {
        // "TXWhiteBoardExt" is the tag that handleWhiteboardMessage accepts on the receiving side.
        sendGroupCustomMessage(groupId, message, "TXWhiteBoardExt");
    }

    private void sendMessage(final String groupId, Object msg, final String content) {
        BoardLog.error("IMChannel", "IMChannel: sendMessage groupId:" + groupId);
        // inside the callback, a is the callback's own field inherited from h
        h callback = new h(content) {
            @Override
            public void a(int code, String desc) {
                if (listenerRef != null) {
                    MessageListener l = listenerRef.get();
                    if (l != null) {
                        l.onSendMessageFailed(groupId, code, desc);
                        BoardLog.error("IMChannel", "IMChannel: sendMessage onError:" + code + " errmsg:" + desc);
                    }
                }
            }

            @Override
            public void a() {
                if (listenerRef != null) {
                    MessageListener l = listenerRef.get();
                    if (l != null) {
                        l.onSendMessageSucc(groupId);
                    }
                }
                Log.i("IMChannel", "IMChannel: sendMessage onSuccess:");
            }
            
        };
        Object imManager = e.a();
        // The conversation is always looked up with the type "Group", so this path sends only to
        // groups.
        Object conversation = e.a(imManager, "Group", groupId);
        a_2.a(conversation, msg, callback);
    }

    /**
     * A failure on one message is caught and printed, and the loop continues with the next one.
     * The result is always false.
     */
    private boolean handleMessages(List<Object> msgs) {
        for (Object msg : msgs) {
            Object message = f.a(msg);
            Object conversationType = a_2.b(message);

            if (message != null && conversationType != null) {
                try {
                    Class IMConversationType = Class.forName("com.tencent.imsdk.TIMConversationType");

                    final Object C2C = Enum.valueOf(IMConversationType, "C2C");
                    final Object GROUP = Enum.valueOf(IMConversationType, "Group");
                    // Any other conversation type is skipped without a log line.
                    if (C2C.equals(conversationType) || GROUP.equals(conversationType)) {
                        handleWhiteboardMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        return false;
    }

    private void handleWhiteboardMessage(Object msg) {
        // The message-level ext may be absent, in which case extsInfo stays null and only each
        // element's own ext can match.
        Object extObject = f.c(msg);
        String extsInfo = null;
        if (extObject != null)
            extsInfo = g.a(extObject);

        String fromID = a_2.a(f.a(msg));
        // The sender id travels in the groupId parameter, for file elements too.
        String groupId = fromID;

        // Each element runs in its own try, so a bad element does not stop the ones after it.
        int count = f.b(msg).intValue();
        String conversationId = f.d(msg);
        for (int i = 0; i < count; i++) {
            Object elem = f.a(msg, i);
            Object elemType = c.a(elem);

            try {
                Class IMElemType = Class.forName("com.tencent.imsdk.TIMElemType");
                Object customObject = Enum.valueOf(IMElemType, "Custom");
                if (customObject.equals(elemType)) {
                    String extString = b.b(elem);
                    // Since && binds tighter than ||, the element is accepted when either the
                    // message-level ext or the element's own ext equals "TXWhiteBoardExt".
                    if (!TextUtils.isEmpty(extsInfo) && extsInfo.equals("TXWhiteBoardExt") || !TextUtils.isEmpty(extString) && extString.equals("TXWhiteBoardExt")) {
                        decodeBoardMsg(conversationId, fromID, b.a(elem));
                    }
                    // The continue skips the file check, because an element has only one type.
                    continue;
                }

                Object fileObject = Enum.valueOf(IMElemType, "File");
                if (fileObject.equals(elemType)) {
                    String extString = d.a(elem);
                    if (!TextUtils.isEmpty(extsInfo) && extsInfo.equals("TXWhiteBoardExt") || !TextUtils.isEmpty(extString) && extString.equals("TXWhiteBoardExt")) {
                        // The download runs asynchronously; the text reaches the listener only
                        // later, from FileDownloadCallback.
                        handleFileElem(conversationId, groupId, elem);
                    }

                    continue;
                }

                // Unrecognised element types are logged and ignored.
                BoardLog.error("IMChannel", "IMChannel: handleWhiteboardMessage: default type:" + elemType.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private void handleFileElem(String conversationId, String groupId, Object elem) {
        BoardLog.error("IMChannel", "IMChannel: handleFileElemMessasge  " + conversationId + ", gid: " + groupId);
        // A timestamp plus a random UUID keeps downloads that run at the same time from sharing a
        // file.
        String fileName = String.valueOf(System.currentTimeMillis()) + "_" + UUID.randomUUID().toString();
        // The callback keeps fileName rather than filePath, and fileStore.b later resolves it
        // again when the bytes are read back.
        String filePath = this.fileStore.a(fileName);
        d.a(elem, filePath, new FileDownloadCallback(this, conversationId, groupId, fileName));
    }

    private void sendFromFile(String conversationId, String groupId, String fileName) {
        // A file payload reaches the listener the same way as an inline one.
        byte[] data = this.fileStore.b(fileName);
        decodeBoardMsg(conversationId, groupId, data);
    }
    
    private void decodeBoardMsg(String conversationId, String groupId,  byte[] msg){
        try {
            MessageListener l = this.listenerRef.get();
            // Null or empty bytes, or a listener that has been collected, produce no callback at
            // all.
            if (msg != null && msg.length > 0 && l != null) {
                String text = new String(msg,"UTF-8");
                // The argument order is swapped relative to the parameter names: the sender id
                // goes first as fromId, and the conversation id goes in the groupId slot.
                l.onRecieveMessage(groupId, conversationId, text);
            }
          } catch (Exception e) {
              e.printStackTrace();
              BoardLog.error("IMChannel", "IMChannel: decodeBoardMsg exception happened:" + e.getMessage());
          }
    }

    /**
     * A download failure is only logged; the listener is never told about it.
     */
    static class FileDownloadCallback extends h {
        String groupId;
        String conversationId;
        String fileName;
        WeakReference<IMChannel> imRef;

        public FileDownloadCallback(IMChannel im, String conversationId, String groupId, String fileName) {
            imRef = new WeakReference<>(im);
            this.conversationId = conversationId;
            this.groupId = groupId;
            this.fileName = fileName;
        }

        @Override
        public void a(int code, String desc) {
            BoardLog.error("IMChannel", "IMChannel: handleFileElemMessasge#getToFile failed: code: " + code + ", errMsg: " + desc);
        }

        @Override
        public void a() {
            IMChannel im = imRef.get();
            if (im != null) {
                im.sendFromFile(this.conversationId, this.groupId, this.fileName);
            }

        }
    }
    
    /**
     * Because the reference is weak, a channel that has been collected drops incoming batches and
     * logs instead of being kept alive.
     */
    static class MessageReceiver extends h {
        WeakReference<IMChannel> imRef;

        MessageReceiver(IMChannel im) {
            imRef = new WeakReference<>(im);
        }

        @Override
        public void a(List<Object> msgList) {
            IMChannel im = imRef.get();
            if (im != null) {
                im.handleMessages(msgList);
            }
            else {
                Log.i("IMChannel", "IMChannel: Error, onMessage, im = null");
            }
        }
    }

}
