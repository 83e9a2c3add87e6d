/*
 * Shows a check-in boarding pass. onCreate binds the views first, because the reply path writes
 * into them, and then sends a request built from the ticket number and coupon in the "CkiResult"
 * intent extra. flowHandler carries the reply. formatDataNew unpacks an S2cBoardingCard from a
 * Bundle, shows an error dialog when the error code is set, and otherwise builds a
 * BoardingPassBean for showData. showData fills the text views and decodes the code bytes into a
 * bitmap that this activity owns and recycles in onDestroy.
 */
package com.norsabex.umesdk.checkin.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sBoardingPass;
import com.norsabex.umesdk.checkin.data.s2c.BoardingPassBean;
import com.norsabex.umesdk.checkin.data.s2c.S2cBoardingCard;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Tools;

public class BoardingCardActivity extends AbstractActivity implements View.OnClickListener {

    /**
     * Source of the ticket number and coupon. It stays null when the activity starts without the
     * "CkiResult" extra, and then no request is sent.
     */
    private CkiResultInfo info; // 查询结果信息
    private TextView flightNoTv;
    private TextView flightDateTv;
    private TextView deptAirportTv ;
    private TextView destAirportTv ;
    private TextView aircorpTv ;
    private ImageView aircorpIv ;
    private TextView nameContent;
	private TextView classContent;
	private TextView seatNoContent;
	private TextView boardingPortContent;
	private TextView boardingTimeContent;
	private TextView ffpCardNoContent;
	private LinearLayout passegerInfoLl1;
	private LinearLayout passegerInfoLl2;
	private TextView nameTitle;
	private TextView classTitle;
	private TextView seatNoTitle;
	private TextView boardingTimeTitle;
	private TextView boardingPortTitle;
	private TextView ffpCardNoTitle;
	private BoardingPassBean boardingPassBean ;
    private  C2sBoardingPass  request ; 
	private SystemTitle systemTitle = null;
	Dialog errorDialog;
	TextView tv_prompt_message;
	ImageView iv_dimensionalCode ;
	/**
	 * Bitmap decoded from the pass code bytes. This activity owns it and recycles it in onDestroy.
	 */
	private Bitmap dimensionalCode;
	private Button bt_addpassbook;
	private Button bt_userguide;
    /**
     * Set only when a reply carries a non-empty guide URL, so an earlier value is kept otherwise.
     */
    private String guideUrl;
	private boolean isShowAddPassbook;
	/**
	 * Created when the activity is constructed, so it already exists when getDataFromNet hands it
	 * to the Resp.
	 */
	private final Handler flowHandler = new BoardingCardHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boarding_card_activity);
        // The views must be bound before the request goes out, because the reply path writes into
        // these fields.
        initPanel(); // 初始化界面控件 
        getDataFromNet(); // 发起登机牌请求
    }

    private void getDataFromNet() {
        // Missing extras or a missing "CkiResult" entry leave info null and end the method here
        // without a request, so the screen keeps its layout defaults.
        if (getIntent().getExtras() != null) {
    		info = (CkiResultInfo) getIntent().getExtras().getSerializable("CkiResult");
    	}
		if(info == null){
			return ;
		}
    	// Only the ticket number and coupon identify the pass to fetch.
    	request = new C2sBoardingPass();
		request.setTktNo(info.getTktNo()); // 票号
        request.setCoupon(info.getCoupon()); // 息票号码

		// 组织响应信息
		Resp resp = new Resp(1001, getString(R.string.boarding_pass_error), "com.norsabex.umesdk.checkin.data.s2c.S2cBoardingCard",
				flowHandler);

		// 组织请求信息
		Req req = new Req("query", "1041001", request, 3, "");

		// The Resp ties the reply to flowHandler and names S2cBoardingCard as the reply class; Req
		// and Resp define what the other arguments mean.
		doBusiness(req, resp); // 打开请求
    }
    
    /**
     * 初始化登机牌的所有视图控件
     */
    private void initPanel() {
        // 系统标题栏
    	initTitle();

        // 初始化赋值
        passegerInfoLl1 = (LinearLayout) findViewById(R.id.ll_passenger_info);
        // Both passenger rows reuse the child ids tv_title1 to tv_content3, so each lookup is
        // scoped to its own row; an activity-level findViewById would return the first row's views
        // for both.
        passegerInfoLl2 = (LinearLayout) findViewById(R.id.ll_passenger_info2);
        nameTitle = (TextView) passegerInfoLl1.findViewById(R.id.tv_title1);
        nameTitle.setText("姓名");
        nameContent  = (TextView) passegerInfoLl1.findViewById(R.id.tv_content1);
        
    	classTitle = (TextView) passegerInfoLl1.findViewById(R.id.tv_title2);
    	classTitle.setText("舱位等级");
    	classContent = (TextView) passegerInfoLl1.findViewById(R.id.tv_content2);
    	
    	seatNoTitle = (TextView) passegerInfoLl1.findViewById(R.id.tv_title3);
    	seatNoTitle.setText("座位号");
    	seatNoContent = (TextView) passegerInfoLl1.findViewById(R.id.tv_content3);
    	
        boardingTimeTitle = (TextView) passegerInfoLl2.findViewById(R.id.tv_title1);
        boardingTimeTitle.setText("登机时间");
        boardingTimeContent  = (TextView) passegerInfoLl2.findViewById(R.id.tv_content1);
        
    	boardingPortTitle = (TextView) passegerInfoLl2.findViewById(R.id.tv_title2);
    	boardingPortTitle.setText("登机口");
    	boardingPortContent = (TextView) passegerInfoLl2.findViewById(R.id.tv_content2);
    	
    	ffpCardNoTitle = (TextView) passegerInfoLl2.findViewById(R.id.tv_title3);
    	ffpCardNoTitle.setText("常客卡");
    	ffpCardNoContent = (TextView) passegerInfoLl2.findViewById(R.id.tv_content3);
    	
		aircorpTv = (TextView) findViewById(R.id.tv_aircorp_name);
		aircorpIv = (ImageView) findViewById(R.id.iv_aircorp);
        flightNoTv = (TextView) findViewById(R.id.tv_flight_no);
        flightDateTv = (TextView) findViewById(R.id.tv_flight_date);
        deptAirportTv = (TextView) findViewById(R.id.tv_dept_airport);
        destAirportTv = (TextView) findViewById(R.id.tv_dest_airport);
        tv_prompt_message = (TextView) findViewById(R.id.tv_prompt_message);
        iv_dimensionalCode = (ImageView) findViewById(R.id.iv_dimensionalCode);
		bt_addpassbook = (Button) findViewById(R.id.btn_addto_wallet);
		bt_userguide = (Button) findViewById(R.id.btn_user_guide);
		// Both buttons and the code image send their clicks to this activity's onClick.
		bt_addpassbook.setOnClickListener(this);
		bt_userguide.setOnClickListener(this);
		iv_dimensionalCode.setOnClickListener(this);
    }
        
    private void initTitle() {
        systemTitle = (SystemTitle) findViewById(R.id.title_bar);
        systemTitle.init();
        systemTitle.setBackListener(systemBack);
        systemTitle.requestFocus();
        final TextView titleTv = (TextView) findViewById(R.id.system_title);
        titleTv.setText(R.string.boarding_card);
        // The title's right button shares the same onClick.
        systemTitle.rightButton.setOnClickListener(this);
    }

    /**
     * Builds the dialog on the first call and reuses it afterwards; later calls only replace the
     * message text before showing it again.
     */
    protected void showErrorDialog(String info) {
        if (errorDialog == null) {
            errorDialog = new Dialog(this, R.style.Theme_dialog);
            errorDialog.setContentView(R.layout.alert_dialog_layout);
            // The dialog is not cancelable, so the back key and outside touches do not dismiss it;
            // only the OK button's listener acts on it.
            errorDialog.setCancelable(false);
            Button okButton = (Button) errorDialog.findViewById(R.id.bt_ok);
            Button cancelButton = (Button) errorDialog.findViewById(R.id.bt_cancel);
            View view = errorDialog.findViewById(R.id.view);
            // Hiding the cancel button and the divider view leaves a single OK button.
            cancelButton.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            okButton.setText("确定");
            okButton.setOnClickListener(new ErrorDialogButtonListener(this));
        }
        TextView textView = (TextView) errorDialog.findViewById(R.id.tv_1);
        textView.setText(info);
        errorDialog.show();
    }

	 /**
	  * Reads the "data" entry of the reply Bundle as an S2cBoardingCard; a null entry finishes the
	  * activity.
	  */
	 final void formatDataNew(Bundle bundle) {
		 S2cBoardingCard s2cBoardingCard = (S2cBoardingCard) bundle.getSerializable("data");
		 if(s2cBoardingCard != null) {
			 // Any non-zero error code shows the server's message and returns, leaving every view
			 // unfilled.
			 if (s2cBoardingCard.getErrCode() != 0l) {
				 showErrorDialog(s2cBoardingCard.getErrMsg());
				 return;
			 } else {
				 // With no code in the reply, the image, prompt and both buttons are hidden up
				 // front. showData can still show the image and prompt again if fallback bytes are
				 // found.
				 if(s2cBoardingCard.getBdPassCode() == null){
					 iv_dimensionalCode.setVisibility(View.INVISIBLE);
					tv_prompt_message.setVisibility(View.INVISIBLE);
		        	 bt_addpassbook.setVisibility(View.GONE);
		        	 bt_userguide.setVisibility(View.GONE);
				 }
				 // 赋值
				 if(!TextUtils.isEmpty(s2cBoardingCard.getGuideUrl())){
					 guideUrl = s2cBoardingCard.getGuideUrl();
				 }
				boardingPassBean = new BoardingPassBean();
				boardingPassBean.setRealName(s2cBoardingCard.getPassengerName());
				boardingPassBean.setCoupon(s2cBoardingCard.getCoupon());
				boardingPassBean.setTktNum(s2cBoardingCard.getTktNo());
				boardingPassBean.setPrompt(s2cBoardingCard.getPrompt());
				 // Code bytes come from the reply first and from the bytes field second. If both
				 // are null the bean holds no bytes, and showData hides the image.
				 if(s2cBoardingCard.getBdPassCode() != null){
					 boardingPassBean.setBdpCodeBytes(s2cBoardingCard.getBdPassCode().toByteArray());
				 }else if(bytes != null){
					 boardingPassBean.setBdpCodeBytes(bytes);
				 }
				showData(boardingPassBean , s2cBoardingCard);
			 }
		 }else{
                finish();
            }
	}

	/**
	 * Fallback code bytes that formatDataNew uses when the reply carries no code.
	 */
	byte[] bytes;
	/**
	 * Each text view is written only when its value is non-empty, so empty fields keep whatever
	 * the layout already shows.
	 */
	private void showData(BoardingPassBean boardingPassBean2, S2cBoardingCard s2cBoardingCard) {
		 if (s2cBoardingCard != null) {
	            // Flight numbers of two characters or fewer are skipped: "AB" leaves the view
	            // unchanged, while "AB123" is shown.
	            if (!Tools.isEmptyString(s2cBoardingCard.getFlightNo())
	                    && s2cBoardingCard.getFlightNo().length() > 2) {
	                flightNoTv.setText(s2cBoardingCard.getFlightNo());
	            }
	            
	            if (!TextUtils.isEmpty(s2cBoardingCard.getFlightDate())) {
	                flightDateTv.setText(s2cBoardingCard.getFlightDate());
	            }

	            if (!TextUtils.isEmpty(s2cBoardingCard.getAirlineChnName())) {
	                aircorpTv.setText(s2cBoardingCard.getAirlineChnName());
	            }

	            // City and terminal are joined with no separator, so city "X" and terminal "T2"
	            // give "XT2". A missing city skips the whole line even when a terminal is present.
	            StringBuilder sb = null;
	            if (!TextUtils.isEmpty(s2cBoardingCard.getDeptCityName())) {
	                sb = new StringBuilder();
	                sb.append(s2cBoardingCard.getDeptCityName());
	                if (!TextUtils.isEmpty(s2cBoardingCard.getDeptTerminal())) {
	                	sb.append(s2cBoardingCard.getDeptTerminal());
	                }
	                deptAirportTv.setText(sb.toString());
	            }
	            
	            if (!TextUtils.isEmpty(s2cBoardingCard.getDestCityName())) {
	                sb = new StringBuilder();
	                sb.append(s2cBoardingCard.getDestCityName());
	                if (!TextUtils.isEmpty(s2cBoardingCard.getDestTerminal())) {
	                	sb.append(s2cBoardingCard.getDestTerminal());
	                }
	                destAirportTv.setText(sb.toString());
	            }
	            
	            if (!TextUtils.isEmpty(s2cBoardingCard.getPassengerName())) {
	            	nameContent.setText(s2cBoardingCard.getPassengerName());	            
	            }
	            if (!TextUtils.isEmpty(s2cBoardingCard.getCabin())) {
	            	classContent.setText(s2cBoardingCard.getCabin());	            
	            }
	            if (!TextUtils.isEmpty(s2cBoardingCard.getSeatNo())) {
	            	seatNoContent.setText(s2cBoardingCard.getSeatNo());	            
	            }
	            if (!TextUtils.isEmpty(s2cBoardingCard.getBdTime())) {
	            	boardingTimeContent.setText(s2cBoardingCard.getBdTime());	            
	            }
	            if (!TextUtils.isEmpty(s2cBoardingCard.getBdGate())) {
	            	boardingPortContent.setText(s2cBoardingCard.getBdGate());	            
	            }
	            if (!TextUtils.isEmpty(s2cBoardingCard.getFfp())) {
	            	ffpCardNoContent.setText(s2cBoardingCard.getFfp());	            
	            }
	        }
		 
		if (boardingPassBean2 != null) {
        	byte[] bytes = boardingPassBean2.getBdpCodeBytes();
			// A null or zero-length array counts as no code: the image, the prompt and the title's
			// right button are all hidden.
			if(bytes != null && bytes.length > 0){
					// decodeByteArray returns null for bytes it cannot decode, which leaves the
					// image view visible but empty.
					dimensionalCode = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	        	// 赋值 到Imageview
				iv_dimensionalCode.setVisibility(View.VISIBLE);
	        	iv_dimensionalCode.setImageBitmap(dimensionalCode);
				// The prompt appears only together with a code image; a null prompt is hidden.
				if(boardingPassBean2.getPrompt() != null){
					tv_prompt_message.setText(boardingPassBean2.getPrompt());
					tv_prompt_message.setVisibility(View.VISIBLE);
				}else {
					tv_prompt_message.setVisibility(View.INVISIBLE);
				}

		        // The add button is made visible only when isShowAddPassbook is set; otherwise it
		        // keeps its earlier visibility.
		        if(isShowAddPassbook){
		           bt_addpassbook.setVisibility(View.VISIBLE);
		          }
			}
			else{
				iv_dimensionalCode.setVisibility(View.INVISIBLE);
				tv_prompt_message.setVisibility(View.INVISIBLE);
				systemTitle.rightButton.setVisibility(View.INVISIBLE);
			}
		}else {
			// A null bean hides the image and the prompt.
			iv_dimensionalCode.setVisibility(View.INVISIBLE);
			tv_prompt_message.setVisibility(View.INVISIBLE);
		}
    }

	@Override
	public void onClick(View view) {

	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory once the screen is gone; the isRecycled check
        // prevents a second recycle.
        if (dimensionalCode != null) {
    		if(!dimensionalCode.isRecycled()){
    			dimensionalCode.recycle();
    		}
		}
    }

}
