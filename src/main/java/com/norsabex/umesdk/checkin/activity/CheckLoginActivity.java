/*
 * Login screen for check-in: it collects a certificate type and number, a mobile number, a
 * verification code and a flight number, checks them on Next, and then either jumps straight to
 * seat selection or queries the check-in trips. onCreate builds the views, fills them from the
 * launch extras, wires the certificate-type popup and sends an init request. That request and the
 * trip query both pass flowHandler to their Resp, told apart by the first Resp argument (100 and
 * 2). navigateToNext then uses s2cTravel to open the trip list or the seat screen.
 */
package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sCkiInit;
import com.norsabex.umesdk.checkin.data.c2s.C2sTravellerInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.Tools;
import com.norsabex.umesdk.helper.NorsabexSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 值机登录界面
 */
public class CheckLoginActivity extends AbstractActivity implements android.view.View.OnClickListener
{
    Button getVeriCodeBtn;
    Button nextBtn;
    EditText phoneEditText;
    EditText veriCodeEditText;
    private RelativeLayout cerTypeRl;
    EditText tktEditText;
    /**
     * Trip query result read by navigateToNext; when it is null or has no trips, that method opens
     * seat selection instead of the list.
     */
    S2cCheckinTravels s2cTravel;
    private EditText flightEditText;
    /**
     * Certificate type code sent as the cert type in getCheckTrip; initPanel sets it to "" and
     * getIntentData then overwrites it from the launch extras.
     */
    String curCertType;
    String curCertName;
    /**
     * Hint for the certificate number field, also shown as that field's error text by
     * setTktNumError.
     */
    String curMarkWord;
    boolean identifyingcodeFlag;
    boolean mobileFlag;
    com.norsabex.ckisdk.view.TitlePopup titlePopup;
   
    TextView certName;
    TextView certTypeName;
    
    
    private ProgressBar progressBar;
    private View.OnClickListener getVeriCodeClick;
    List<String> supportedCkiMethod = new ArrayList<String>();
    List<String> supportedCkiMethodName = new ArrayList<String>();
    List<String> markedWords = new ArrayList<String>();
	/**
	 * Final, so it has to be assigned in the constructor; it is passed to the Resp of both the
	 * init request and the trip query.
	 */
	final Handler flowHandler;
    /**
     * A tag of "0" means the phone field is empty, and any other tag reports a wrong length, as
     * used by checkInput.
     */
    public void setPhoneNumError(String tag){
    	if(tag.equals("0")){
    		phoneEditText.setError(getString(R.string.phone_empty_error));
    	}else{    		
    		phoneEditText.setError(getString(R.string.phone_length_error));
    	}
    }
    public void setTktNumError(){
    	tktEditText.setError(curMarkWord);
    }
    Handler handler;
    
    /**
     * Created here, before onCreate runs, because initPanel attaches getVeriCodeClick and the
     * requests sent from onCreate use flowHandler.
     */
    public CheckLoginActivity(){
        getVeriCodeClick = new VeriCodeClickListener(this);
        
    	flowHandler = new CheckLoginHandler(this);
    	handler = new VeriCodeCountdownHandler(this);
    }

    @Override
    public void onClick(View arg0)
    {
    	if (arg0.getId() == R.id.btn_next)

        {
    		// Certificate number and phone are checked first, then the flight number; the
    		// verification code is not checked here and is sent exactly as typed.
    		if (checkInput(tktEditText.getText().toString(),phoneEditText.getText().toString()))
    		{
    			if(Tools.isEmptyString(flightEditText.getText().toString())){
    			    Tools.showToast(this, "请输入航班号");
    			    flightEditText.requestFocus();
                    return;
    			}
                showProgress();

                inputMethodManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
                
                //直接跳转到选座页面
                if(NorsabexSdk.jumpType == NorsabexSdk.JUMP_TO_SEAT_MAP){
                    
                    // On this path the seat screen gets the raw certificate number and phone, and
                    // no trip query is sent.
                    Intent intent = new Intent(CheckLoginActivity.this, CheckInfoSelectSeats.class);
                    intent.putExtra("ticket", tktEditText.getText().toString());
                    intent.putExtra("phone", phoneEditText.getText().toString());
                    startActivity(intent);
                }else{
                   getCheckTrip();
                }
               
    		}
        }
    }
   

	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // initPanel must run before getIntentData and initPopupView, because both use the views it
        // looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_login_layout);
        initPanel();
        
        getIntentData();
        initPopupView();
        initCkiService();

    }

	private void initCkiService() {
		
         // The init request carries only the app id, and its Resp is tagged 100.
         C2sCkiInit c2s = new C2sCkiInit();
		 c2s.setAppid(Global.get_id());
		 Req req = new Req("query", "1049999", c2s, 3, "");
		 Resp resp = new Resp(100, "获取值机行程失败", "com.norsabex.umesdk.checkin.data.s2c.S2cCheckInit", flowHandler);
		 doBusiness(req, resp);
	} 

	private void getCheckTrip() {
        C2sTravellerInfo c2s = new C2sTravellerInfo();
        c2s.setCertType(curCertType);
        // The certificate number always comes from tktEditText, whatever certificate type is
        // selected.
        c2s.setCertNo(tktEditText.getText().toString());
        c2s.setMobile(phoneEditText.getText().toString());
        c2s.setVerifyCode(veriCodeEditText.getText().toString());
        c2s.setFlightNo(flightEditText.getText().toString());
        Req req = new Req("query", "300002", c2s, 3, "");
        Resp resp = new Resp(2, "获取值机行程失败", "com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels", flowHandler);
        doBusiness(req, resp);
    }
	

	//获取基本信息
	private void getIntentData(){
		
		// Without extras, the defaults set in initPanel stay in place.
		if(getIntent().getExtras() == null){
			return;
		}
		String certNoValue = getIntent().getStringExtra(NorsabexSdk.CERT_TYPE);
		// This is assigned even when the extra is missing, so in that case curCertType becomes
		// null rather than the "" set by initPanel.
		curCertType = certNoValue;
		if(!TextUtils.isEmpty(certNoValue)){
			// getCurCertName also writes curCertName; for example, "PP" shows 护照 in both labels.
			curCertName = getCurCertName(curCertType);
			certName.setText(curCertName);
			certTypeName.setText(curCertName);
		}
		
		
		String ticketNoValue = getIntent().getStringExtra(NorsabexSdk.CERT_NO);
		if(!TextUtils.isEmpty(ticketNoValue)){
			// Switches the field from the TYPE_NULL set in initPanel to plain text, so it accepts
			// typing.
			tktEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			tktEditText.setText(ticketNoValue);
		}
		
		String phoneNumValue = getIntent().getStringExtra(NorsabexSdk.MOBILE);
		if(!TextUtils.isEmpty(phoneNumValue)){
			phoneEditText.setText(phoneNumValue);
		}
		
		String flightNum = getIntent().getStringExtra(NorsabexSdk.FLIGHT_NO);
		if(!TextUtils.isEmpty(flightNum)){
			flightEditText.setText(flightNum);
		}
        
    }
	
	/**
	 * Adds each type to the popup in list order. Only the first marked word is used: it becomes
	 * the hint and makes the number field editable. A null type list returns before the hint is
	 * touched.
	 */
	final void initData(List<String> supportedCkiMethod1, List<String> markedWords1){
		//获取证件列表
		List<String> certTypeList = supportedCkiMethod1;
		if(certTypeList==null){
			return;
		}
		
		for(int i = 0; i< certTypeList.size(); i++){
			String certType = certTypeList.get(i);
			titlePopup.addItem(certType);
		}
		
		//获取证件提示语
		List<String> markedWords = markedWords1;
		if(markedWords!=null && markedWords.size()>0){
			String markedWord = markedWords.get(0);
			tktEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			tktEditText.setHint(markedWord);
		}
	}
	private void initPanel() {
		SystemTitle titleView = (SystemTitle)this.findViewById(R.id.title_bar);
		titleView.setupBackButton(); 
		titleView.setBackListener(systemBack);
		titleView.setupRightButton();
		titleView.requestFocus();
		TextView title = (TextView) findViewById(R.id.system_title);
		title.setText("值机旅客信息");
		
		 nextBtn = (Button) findViewById(R.id.btn_next);
		 nextBtn.setOnClickListener(this);
		 
		 cerTypeRl = (RelativeLayout) findViewById(R.id.rl_cert_type);
		 
		 
		
		 certName = (TextView) findViewById(R.id.tv_cert_name);
		 certTypeName = (TextView) findViewById(R.id.tv_cert_type);
		 tktEditText = (EditText) findViewById(R.id.et_ticket);
		 flightEditText = (EditText) findViewById(R.id.flight_no_et);
		 phoneEditText = (EditText) findViewById(R.id.et_phone);
		 getVeriCodeBtn = (Button) findViewById(R.id.bt_identifyingcode);
		 getVeriCodeBtn.setOnClickListener(getVeriCodeClick);
		 phoneEditText.addTextChangedListener(new CheckLoginMobileWatcher(this));
		 veriCodeEditText = (EditText) findViewById(R.id.et_identifyingcode);
		 veriCodeEditText.addTextChangedListener(new CheckLoginCodeWatcher(this));
		 flightEditText.addTextChangedListener(new CheckLoginButtonWatcher(this));
		 progressBar = (ProgressBar) findViewById(R.id.progress);
		 
		 curCertType = "";
		 curCertName = "证件号";
		 curMarkWord = getResources().getString(R.string.input_certno_tip);
		 // TYPE_NULL keeps the certificate number field from taking keyboard input until
		 // getIntentData or initData switches it to text.
		 tktEditText.setInputType(InputType.TYPE_NULL);
		 certName.setText(curCertName);
		 tktEditText.setHint(curMarkWord);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Both checks always run, so the certificate and phone errors can appear together. The phone
	 * must be exactly 11 characters: "0123456789" (10 characters) sets tag "1", and an empty field
	 * sets tag "0".
	 */
	private boolean checkInput(String tktNo, String phoneNumber) {
		boolean flag1 = true;
		boolean flag2 = true;
		if(TextUtils.isEmpty(tktNo)) {
			flag1 = false;
			setTktNumError();
		}
		if(TextUtils.isEmpty(phoneNumber)) {
			flag2 = false;
			setPhoneNumError("0");
		}else if(phoneNumber.length()!=11){
			flag2 = false;
			setPhoneNumError("1");
		}
		
		return  flag1 && flag2;
	}

 
    /**
     * With at least one trip, the list screen gets the whole result. Otherwise the seat screen
     * opens without trip data and a failure toast is shown. Both paths pass resource 0.
     */
    public void navigateToNext()
    {
        Intent intent = new Intent(CheckLoginActivity.this, CheckinfoListActvity.class);
        if(s2cTravel!=null && s2cTravel.getCheckinTravelInfoList().size()>0){
        	 intent.putExtra("CheckinTravelInfo", s2cTravel);
        	 intent.putExtra("resource", 0);
             startActivity(intent);
        }else{
        	Intent intent2 = new Intent(CheckLoginActivity.this, CheckInfoSelectSeats.class);
        	intent2.putExtra("resource", 0);
        	startActivity(intent2);
        	Toast.makeText(getApplicationContext(),"获取行程失败", Toast.LENGTH_SHORT).show();
        }
    }
    
   private void initPopupView() {
		cerTypeRl.setOnClickListener(new CertTypeClickListener(this));
		titlePopup = new com.norsabex.ckisdk.view.TitlePopup(this);
		titlePopup.setOnItemSelectedListener(new CertSelectListener(this));
	}
   
   /**
    * Maps NI, TK and PP to their names and any other code to 其他, storing the name in curCertName
    * as well as returning it.
    */
   protected String getCurCertName(String curCertType2) {
	   if(curCertType2.equals("NI")){
		   curCertName = "身份证";
		}else if(curCertType2.equals("TK")){
			curCertName = "客票号";
		}else if(curCertType2.equals("PP")){
			curCertName = "护照";
		}else{
			curCertName = "其他";
		}
		return curCertName;
	}
}
