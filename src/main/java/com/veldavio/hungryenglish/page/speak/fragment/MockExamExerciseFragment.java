/*
 * Runs a scripted spoken mock exam. When paper data arrives, showPagerData builds an ordered list
 * of steps for three parts: question audio, a timed topic display, recorded answers and an
 * animation. toNext then walks that list through the shared index. A step moves on when audio
 * finishes, a countdown ends, a 4-second delayed post fires, or a recording upload succeeds.
 * Recordings shorter than 5 seconds play a prompt and repeat the same answer step. Longer ones are
 * uploaded and filed under their part. After the last step, the total time is set and the whole
 * answer set is uploaded.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamPagerBean;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadMockExamAnswer;
import com.veldavio.hungryenglish.page.speak.presenter.MockExamExerciseFragmentPresenter;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.SwitchButton;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Also receives lifecycle and key callbacks from the host activity, so it can pause audio,
 * intercept Back and release the shared player and recorder listeners.
 */
public class MockExamExerciseFragment extends BaseFragment2<MockExamExerciseFragmentPresenter> implements CommonActivity.CommonActivityLifecycleObserver, CommonActivity.OnKeyDownListener {
	@BindView(R.id.m_switch)
	SwitchButton mSwitch;
	@BindView(R.id.center_img)
	ImageView centerImg;
	@BindView(R.id.record_img)
	ImageView recordImg;
	@BindView(R.id.part_tv)
	TextView partTv;
	@BindView(R.id.record_rela)
	View recordV;
	@BindView(R.id.down_time_tv)
	TextView downTimeTv;
	@BindView(R.id.mock_question)
	TextView mockQuestion;

	/**
	 * Each animation is built lazily on first use and reused afterwards. Every start method calls
	 * stopAnim first, so at most one of them runs at a time.
	 */
	private AnimationDrawable handAnim, speakAnim, recordAnim;

	/**
	 * Countdown for the current timed step, or null when none is running.
	 */
	CountDownTimer countDownTimer;

	public static void start(Context context) {
		CommonActivity.start(context, "口语模考", false, null, MockExamExerciseFragment.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_mock_exam_exercise;
	}

	/**
	 * Tapping the record image during an answer hides the panel and lets recordClick toggle the
	 * recorder off. The countdown is cancelled so its onFinish cannot toggle again. The result
	 * listener then carries the flow on.
	 */
	@OnClick({R.id.m_back, R.id.record_img})
	public void clickMethod(View view) {
		switch (view.getId()) {
			case R.id.m_back:
				outPage();
				break;
			case R.id.record_img://录音
				recordV.setVisibility(View.GONE);
				recordClick();
				stopDownTimer();
				break;
		}
	}

	/**
	 * Clearing stopNext lets toNext advance again. The bounds check skips index -1, before data
	 * loads, and index equal to the size, after the exam ends.
	 */
	@Override
	public void onResume(LifecycleOwner owner) {
		stopNext = false;
		if (flowBeans != null && flowBeans.size() > index && index >= 0 && flowBeans.get(index).actionType == ActionType.ASK) {
			MediaPlayerUtil.getInstance().pausePlay();
		}
	}

	/**
	 * Pauses question audio only when the current step is an ASK step, using the same index bounds
	 * check as onResume.
	 */
	@Override
	public void onPause(LifecycleOwner owner) {
		if (flowBeans != null && flowBeans.size() > index && index >= 0 && flowBeans.get(index).actionType == ActionType.ASK) {
			MediaPlayerUtil.getInstance().pausePlay();
		}
	}

	/**
	 * stopNext is raised first so any late player, timer or recorder callback returns from toNext
	 * without touching the UI. The player and recorder are shared singletons, so their listeners
	 * are detached here.
	 */
	@Override
	public void onDestory(LifecycleOwner owner) {
		stopNext = true;
		recordResultListener = null;
		recordStateListener = null;
		stopDownTimer();
		stopAnim();
		RecordManager.getInstance().setRecordStateListener(null);
		RecordManager.getInstance().setRecordResultListener(null);
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		MediaPlayerUtil.getInstance().removeProgresListener(playProgress);
		MediaPlayerUtil.getInstance().stop();
	}

	/**
	 * The activity finishes only when the user confirms; cancelling keeps the exam running.
	 */
	private void outPage() {
		ListenPopHelper.showMsgDialogView("提示", "当前正在模考中，确认退出？", "", "取消", "确认", true, "#FFB83F", true, isClickSure -> {
			if (isClickSure) {
				getActivity().finish();
			}
		});
	}

	/**
	 * Back is consumed by returning true, so the activity cannot close without the confirmation
	 * dialog. Every other key returns false and is handled normally.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				outPage();
				return true;
		}
		return false;
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		MockExamExerciseFragmentPresenter p = getP();
		p.getMockExamPager();
	}

	@Override
	public MockExamExerciseFragmentPresenter newP() {
		return new MockExamExerciseFragmentPresenter();
	}

	MockExamPagerBean mockExamPagerBean;

	/**
	 * Builds the whole step list and starts it. Counting steps: 8 fixed PART1 steps, 2 per PART1
	 * question with a nonzero number, 10 PART2 steps, and 2 fixed PART3 steps plus 2 per PART3
	 * question. With 3 and 4 questions that gives 8+6+10+2+8 = 34 steps.
	 */
	public void showPagerData(MockExamPagerBean mockExamPagerBean) {
		this.mockExamPagerBean = mockExamPagerBean;
		// The exam clock starts when the data arrives, and answerDuration is measured from this
		// moment.
		startMockTime = System.currentTimeMillis();
		mockExamAnswer.mockPaperId = this.mockExamPagerBean.mockPaperId;
		// Clearing first keeps a repeated call from appending a second copy of the script.
		flowBeans.clear();
		//part1
		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[0], audioUrlArr[0]));
		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[1], audioUrlArr[1]));
		// Fixed answer step for the second prompt, 60 seconds, filed under question id "0".
		flowBeans.add(FlowBean.makeAnswer("PART1", 60, "0", audioTextArr[1]));
		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[2], audioUrlArr[2]));
		// The hand animation step advances by itself through the handler after 4000 ms.
		flowBeans.add(FlowBean.makeAnim("PART1", AnimType.HAND));//动画
		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[3], audioUrlArr[3]));


		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[4], audioUrlArr[4]));
		flowBeans.add(FlowBean.makeAsk("PART1", audioTextArr[5], audioUrlArr[5]));

		if (mockExamPagerBean.part1Question != null) {
			for (MockExamPagerBean.Part1QuestionBean questionBean : mockExamPagerBean.part1Question) {
				// Questions numbered 0 are skipped; each other question adds its audio and then a
				// 60-second answer.
				if (questionBean.questionNo == 0)
					continue;
				flowBeans.add(FlowBean.makeAsk("PART1", questionBean.question, questionBean.audioUrl));
				flowBeans.add(FlowBean.makeAnswer("PART1", 60, questionBean.questionNo + "", questionBean.question));
			}
		}

		//part2
		String part2Text = "";
		// Joins the topic lines, each followed by a newline. For example, ["A","B"] becomes
		// "A\nB\n"; the text stays empty when there are no questions.
		if (mockExamPagerBean.part2Question != null && mockExamPagerBean.part2Question.questions != null) {
			for (String question : mockExamPagerBean.part2Question.questions) {
				part2Text += question + "\n";
			}
		}
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[6], audioUrlArr[6]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[7], audioUrlArr[7]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[8], audioUrlArr[8]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[9], audioUrlArr[9]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[10], audioUrlArr[10]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[11], audioUrlArr[11]));
		// 60-second note-taking step: the topic is shown and the countdown's onFinish calls
		// toNext.
		flowBeans.add(FlowBean.makeShowQuestion("PART2", 60, part2Text));//题目
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[12], audioUrlArr[12]));
		flowBeans.add(FlowBean.makeAsk("PART2", audioTextArr[13], audioUrlArr[13]));
		// The single 180-second PART2 answer has an empty question id and is stored as
		// part2Answer.
		flowBeans.add(FlowBean.makeAnswer("PART2", 180, "", part2Text));

		//part3
		flowBeans.add(FlowBean.makeAsk("PART3", audioTextArr[14], audioUrlArr[14]));
		flowBeans.add(FlowBean.makeAsk("PART3", audioTextArr[15], audioUrlArr[15]));
		if (mockExamPagerBean.part3Question != null) {
			for (MockExamPagerBean.Part3QuestionBean questionBean : mockExamPagerBean.part3Question) {
				flowBeans.add(FlowBean.makeAsk("PART3", questionBean.question, questionBean.audioUrl));
				// Each PART3 question adds its audio and then a 120-second answer.
				flowBeans.add(FlowBean.makeAnswer("PART3", 120, questionBean.questionNo + "", questionBean.question));
			}
		}

		// INVISIBLE rather than GONE keeps the question area's layout space when hidden.
		mSwitch.setmOnCheckedChangeListener(isChecked -> mockQuestion.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE));
		// Listeners are registered only once data exists and are removed again in onDestory.
		MediaPlayerUtil.getInstance().addProgressListener(playProgress);
		RecordManager.getInstance().setRecordStateListener(recordStateListener);
		RecordManager.getInstance().setRecordResultListener(recordResultListener);
		// Starting at -1 makes the first toNext land on step 0.
		index = -1;
		toNext();
	}

	/**
	 * Only completion matters. It ends both ASK audio and the too-short prompt, and in each case
	 * toNext moves on.
	 */
	MediaPlayerUtil.PlayProgress playProgress = new MediaPlayerUtil.PlayProgress() {
		@Override
		public void onCompletion() {
			toNext();
		}

		@Override
		public void onError() {

		}

		@Override
		public void onProgress(int position) {

		}

		@Override
		public void onPrepared(int currentLength) {

		}
	};

	/**
	 * Tracks whether recordClick last started or stopped. It flips on every call, whatever the
	 * recorder reports.
	 */
	private boolean mStartRecording = false;

	/**
	 * Toggles the recorder. The stop branch also hides the countdown and record panel; the result
	 * arrives later through recordResultListener.
	 */
	private void recordClick() {
		if (!mStartRecording) {
			RecordManager.getInstance().start();
		} else {
			RecordManager.getInstance().stop();
			downTimeTv.setVisibility(View.GONE);
			recordV.setVisibility(View.GONE);
		}
		mStartRecording = !mStartRecording;
	}

	/**
	 * Recording start and stop times are taken here, because the result callback only delivers the
	 * file.
	 */
	RecordStateListener recordStateListener = new RecordStateListener() {
		@Override
		public void onStateChange(RecordHelper.RecordState state) {
			if (state == RecordHelper.RecordState.RECORDING) {
				startTime = System.currentTimeMillis();
			} else if (state == RecordHelper.RecordState.STOP) {
				endTime = System.currentTimeMillis();
			}
		}

		@Override
		public void onError(String error) {
			ToastUitl.showShort("录音失败，请检测权限");
		}
	};
	long startTime;
	long endTime;
	RecordResultListener recordResultListener = new RecordResultListener() {
		@Override
		public void onResult(File result) {
			filePath = result.getAbsolutePath();
			// Drops any pending delayed post, such as a hand animation's toNext, before deciding
			// what happens next.
			handler.removeCallbacksAndMessages(null);
			// Whole seconds, truncated. For example, 1000 ms to 5999 ms gives 4, which counts as
			// too short; 6000 ms gives 5 and is uploaded.
			int duration = (int) ((endTime - startTime) / 1000);
			if (duration < 5) {
				playAnswerTimeToShort();
			} else {
				getP().uploadAnswer(filePath, duration);
			}
		}
	};


	/**
	 * 录音时间太短提醒
	 */
	private void playAnswerTimeToShort() {
		// Steps back one so that the prompt's completion, through playProgress and toNext,
		// re-enters the same ANSWER step and records again.
		index--;
		stopAnim();
		recordV.setVisibility(View.GONE);
		centerImg.setVisibility(View.VISIBLE);
		downTimeTv.setVisibility(View.GONE);
		startSpeakAnim();
		mockQuestion.setText(audioTextArr[16]);
		// Plays the prompt at index 16, which pairs text and audio name by position in the two
		// arrays.
		MediaPlayerUtil.getInstance().setDataSource("assets:speak/mock_audio/" + audioUrlArr[16] + ".m4a", true);
	}

	String filePath;

	/**
	 * Collects all answers across the exam. The PART1 and PART3 lists are created on their first
	 * answer.
	 */
	public UploadMockExamAnswer mockExamAnswer = new UploadMockExamAnswer();

	/**
	 * Files the uploaded answer under the step at the current index. PART1 and PART3 answers are
	 * appended with the step's question id. PART2 replaces part2Answer. The flow then moves on; on
	 * a bad index it shows a toast and does not advance.
	 */
	public void onUploadSuccessAnswer(String audioUrl, int audioDuration) {
		if (flowBeans == null || flowBeans.size() <= index || index < 0) {
			ToastUitl.showShort("数据异常，请重试");
			return;
		}
		FlowBean flowBean = flowBeans.get(index);

		if ("PART1".equals(flowBean.partType)) {
			UploadMockExamAnswer.AnswersBean answersBean = new UploadMockExamAnswer.AnswersBean();
			answersBean.audioUrl = audioUrl;
			answersBean.questionNo = flowBean.questionId;
			answersBean.audioDuration = audioDuration;
			if (mockExamAnswer.part1Answers == null) {
				mockExamAnswer.part1Answers = new ArrayList<>();
			}
			mockExamAnswer.part1Answers.add(answersBean);
		} else if ("PART2".equals(flowBean.partType)) {
			UploadMockExamAnswer.AnswersBean2 answersBean = new UploadMockExamAnswer.AnswersBean2();
			answersBean.audioUrl = audioUrl;
			answersBean.audioDuration = audioDuration;
			mockExamAnswer.part2Answer = answersBean;
		} else if ("PART3".equals(flowBean.partType)) {
			UploadMockExamAnswer.AnswersBean answersBean = new UploadMockExamAnswer.AnswersBean();
			answersBean.audioUrl = audioUrl;
			answersBean.audioDuration = audioDuration;
			answersBean.questionNo = flowBean.questionId;
			if (mockExamAnswer.part3Answers == null) {
				mockExamAnswer.part3Answers = new ArrayList<>();
			}
			mockExamAnswer.part3Answers.add(answersBean);
		}
		toNext();
	}

	private void startDownTimer(int time) {
		// The time is given in seconds and ticks every second. For example, 60 runs for 60000 ms.
		countDownTimer = new CountDownTimer(time * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Truncated seconds; the label appears only for the last 10 or fewer. For example,
				// 9500 ms left shows "9s".
				int down = (int) (millisUntilFinished / 1000);
				if (down <= 10) {
					getActivity().runOnUiThread(() -> {
						downTimeTv.setVisibility(View.VISIBLE);
						downTimeTv.setText(down + "s");
					});
				}
			}

			@Override
			public void onFinish() {
				// At the end of an answer step this stops the recording, and the result listener
				// continues. At the end of the topic display it advances directly.
				if (mStartRecording) {
					recordClick();
				} else {
					toNext();
				}
			}
		}.start();
	}

	private void stopDownTimer() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	public long startMockTime;
	public long endMockTime;
	/**
	 * Set only in onDestory and cleared in onResume; while it is true, toNext does nothing.
	 */
	boolean stopNext = false;

	/**
	 * Moves to the next step and runs it. Each step first stops animations and hides the record
	 * panel, image and countdown, then shows the part label. Past the last step it fills examTime
	 * and answerDuration in seconds, then asks the presenter to upload everything.
	 */
	private void toNext() {
		if (stopNext)
			return;
		index++;
		if (index >= flowBeans.size()) {//结束
			endMockTime = System.currentTimeMillis();
			mockExamAnswer.examTime = Kits.Date.getYmdhms(startMockTime);
			mockExamAnswer.answerDuration = (int) ((endMockTime - startMockTime) / 1000);
			getP().uploadMockExamAnswer();
			return;
		}
		FlowBean flowBean = flowBeans.get(index);
		stopAnim();
		recordV.setVisibility(View.GONE);
		centerImg.setVisibility(View.GONE);
		partTv.setText(flowBean.partType);
		downTimeTv.setVisibility(View.GONE);
		switch (flowBean.actionType) {
			case ASK:
				centerImg.setVisibility(View.VISIBLE);
				startSpeakAnim();
				mockQuestion.setText(flowBean.text);//显示问题
				// An ASK step without audio advances at once by recursion.
				if (TextUtils.isEmpty(flowBean.url)) {
					toNext();
				} else {
					String dataSource = "";
					// URLs containing "http" are played remotely. Other values name bundled
					// assets; for example, "7.1" becomes "assets:speak/mock_audio/7.1.m4a".
					if (flowBean.url.contains("http")) {
						dataSource = flowBean.url;
					} else {
						dataSource = "assets:speak/mock_audio/" + flowBean.url + ".m4a";
					}
					MediaPlayerUtil.getInstance().setDataSource(dataSource, true);
				}
				break;
			case SHOWQUESTION:
				// Forces the switch on so the topic is visible during note-taking.
				mSwitch.setChecked(true);
				startDownTimer(flowBean.showQuestionTime);
				mockQuestion.setText(flowBean.text);
				mockQuestion.setVisibility(View.VISIBLE);
				break;
			case ANSWER:
				// The answer step starts recording immediately, together with its countdown.
				recordV.setVisibility(View.VISIBLE);
				mockQuestion.setText(flowBean.text);
				recordClick();//开始录音
				startDownTimer(flowBean.answerTime);//倒计时
				startRecordAnim();//录音动画
				break;
			case PLAYANIM:
				centerImg.setVisibility(View.VISIBLE);
				startHandAnim();
				break;
		}
	}

	/**
	 * Holds the delayed toNext of the hand animation; onDestory and each recording result clear
	 * it.
	 */
	Handler handler = new Handler();

	/**
	 * One-shot, 100 frames at 100 ms each, so the animation lasts 10 s, but the flow moves on
	 * after 4 s. Padding example: i=5 gives "hand_00005.png" and i=42 gives "hand_00042.png".
	 */
	public void startHandAnim() {
		stopAnim();
		if (this.handAnim == null) {
			this.handAnim = new AnimationDrawable();
			this.handAnim.setOneShot(true);
			for (int i = 0; i <= 99; i++) {
				String num = i <= 9 ? "0" : "";
				Drawable drawable = assets2Drawable(getContext(), "speak/mock_anim/hand_anim/hand_000" + num + i + ".png");
				this.handAnim.addFrame(drawable, 100);
			}
		}
		centerImg.setImageDrawable(this.handAnim);
		this.handAnim.start();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				toNext();
			}
		}, 4000);
	}

	/**
	 * Loops 41 frames at 30 ms each. For example, i=7 gives "speak_00007.png" and i=40 gives
	 * "speak_00040.png".
	 */
	public void startSpeakAnim() {
		stopAnim();
		if (this.speakAnim == null) {
			this.speakAnim = new AnimationDrawable();
			this.speakAnim.setOneShot(false);
			for (int i = 0; i <= 40; i++) {
				String num = i < 10 ? "00" : i < 100 ? "0" : "";
				Drawable drawable = assets2Drawable(getContext(), "speak/mock_anim/speak_anim/speak_00" + num + i + ".png");
				this.speakAnim.addFrame(drawable, 30);
			}
		}
		centerImg.setImageDrawable(this.speakAnim);
		this.speakAnim.start();
	}

	/**
	 * Loops frames 199 through 273, 75 frames at 10 ms each, on the record image rather than the
	 * center image.
	 */
	public void startRecordAnim() {
		stopAnim();
		if (this.recordAnim == null) {
			this.recordAnim = new AnimationDrawable();
			this.recordAnim.setOneShot(false);
			for (int i = 199; i <= 273; i++) {
				Drawable drawable = assets2Drawable(getContext(), "speak/mock_anim/recording_anim/re_shape_00" + i + ".png");
				this.recordAnim.addFrame(drawable, 10);
			}
		}
		recordImg.setImageDrawable(this.recordAnim);
		this.recordAnim.start();
	}

	/**
	 * Stops whichever animations have been built; ones never built are skipped.
	 */
	public void stopAnim() {
		if (this.recordAnim != null)
			this.recordAnim.stop();
		if (this.handAnim != null)
			this.handAnim.stop();
		if (this.speakAnim != null)
			this.speakAnim.stop();
	}

	/**
	 * Returns null when the asset cannot be opened or decoded. The stream is closed whenever it
	 * was opened.
	 */
	public static Drawable assets2Drawable(Context context, String filepath) {
		Drawable drawable = null;
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(filepath);
			drawable = Drawable.createFromStream(inputStream, null);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return drawable;
	}

	/**
	 * Ordered script of the current exam, rebuilt by showPagerData.
	 */
	ArrayList<FlowBean> flowBeans = new ArrayList<>();

	/**
	 * Shared cursor into flowBeans. It is -1 before the start, may briefly point one step back
	 * during the too-short prompt, and equals the size after the end.
	 */
	int index = -1;

	/**
	 * Part2
	 * 7.1 Thank you.Now i'm going to give you a topic,and i'd like you to talk about it for 1 to 2 minutes.
	 * 7.2 Before you talk,you have 1 minute to think about what you're going to say,and you can make some notes if you wish.
	 * 7.3 Do you understand?
	 * <p>
	 * 8.1 Ok,here's some paper and a pencil for making notes,and here is your topic,
	 * 8.2 Please don't write anything on this book.
	 * 8.3 I'd like you to describe something you own which is very important to you.
	 * <p>
	 * 9.1 Alright.Remember you have 1 to 2 minutes for his,so don't worry if i stop you.
	 * 9.2 I'll tell you when the time is up.Could you start your speaking now,please.
	 */
	String[] audioTextArr = new String[]{
			"1.Hello,come in please,please take a seat.",
			"2.My name is Ana.Can you tell me your full name,please?",
			"3.Thank you,may i see your identification please?",
			"4.Ok,this is fine.",
			"5.Now,in this first part,i'd like to ask you some more questions about yourself,ok?",
			"6.Let's talk about break time.",
			"7.1 Thank you.Now i'm going to give you a topic,and i'd like you to talk about it for 1 to 2 minutes.",
			"7.2 Before you talk,you have 1 minute to think about what you're going to say,and you can make some notes if you wish.",
			"7.3 Do you understand?",
			"8.1 Ok,here's some paper and a pencil for making notes,and here is your topic,",
			"8.2 Please don't write anything on this book.",
			"8.3 I'd like you to describe something you own which is very important to you.",
			"9.1 Alright.Remember you have 1 to 2 minutes for his,so don't worry if i stop you.",
			"9.2 I'll tell you when the time is up.Could you start your speaking now,please. ",
			"10.Ok，thank you。Can I have the booklet and thecpaper and pen back please?",
			"11.Thank you! We've been talking about something you own which's important to you and I'd like to discuss with you one or two more general questions related to this.",
			"12.Sorry,can you tell me a little bit more about that?"
	};

	/**
	 * Asset base names matching audioTextArr by position; both arrays hold 17 entries, the last
	 * being the too-short prompt.
	 */
	String[] audioUrlArr = new String[]{"1", "2", "3", "4",
			"5", "6", "7.1", "7.2",
			"7.3", "8.1", "8.2", "8.3",
			"9.1", "9.2", "10", "11", "12"};


	/**
	 * One scripted step. The private constructor forces the factories, and each factory fills only
	 * the fields its action needs. toNext dispatches on actionType.
	 */
	static class FlowBean {
		public ActionType actionType;
		public AnimType animType;
		public String text;
		public String partType;
		public String url;
		public int answerTime;
		public int showQuestionTime;
		public String questionId;

		private FlowBean() {
		}

		public static FlowBean makeAsk(String partType, String text, String url) {
			FlowBean flowBean = new FlowBean();
			flowBean.actionType = ActionType.ASK;
			flowBean.animType = AnimType.SPEAK;
			flowBean.text = text;
			flowBean.url = url;
			flowBean.partType = partType;
			return flowBean;
		}

		public static FlowBean makeShowQuestion(String partType, int showQuestionTime, String questions) {
			FlowBean flowBean = new FlowBean();
			flowBean.actionType = ActionType.SHOWQUESTION;
			flowBean.showQuestionTime = showQuestionTime;
			flowBean.text = questions;
			flowBean.partType = partType;
			return flowBean;
		}

		public static FlowBean makeAnswer(String partType, int answerTime, String questionId, String text) {
			FlowBean flowBean = new FlowBean();
			flowBean.actionType = ActionType.ANSWER;
			flowBean.animType = AnimType.RECORD;
			flowBean.answerTime = answerTime;
			flowBean.questionId = questionId;
			flowBean.text = text;
			flowBean.partType = partType;
			return flowBean;
		}

		public static FlowBean makeAnim(String partType, AnimType animType) {
			FlowBean flowBean = new FlowBean();
			flowBean.actionType = ActionType.PLAYANIM;
			flowBean.animType = animType;
			flowBean.partType = partType;
			return flowBean;
		}
	}

	/**
	 * ASK plays audio, ANSWER records under a countdown, SHOWQUESTION displays the topic under a
	 * countdown, and PLAYANIM plays the hand animation.
	 */
	enum ActionType {
		ASK, ANSWER, SHOWQUESTION, PLAYANIM
	}


	enum AnimType {
		SPEAK, HAND, RECORD
	}


}
