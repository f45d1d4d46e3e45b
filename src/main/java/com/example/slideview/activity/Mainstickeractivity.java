/*
 * Shows a grid of images for the category named in the launching intent, and holds the save, share
 * and wallpaper routines plus the two popups that act on a chosen position. onCreate picks the
 * column count, cell width, drawable prefix and bundled-image count per category, then starts a
 * JSON request for the list. Every save goes through saveImage, which fills the shared output file
 * from a bundled drawable or by downloading imageUrl, then runs a callback that sends or applies
 * that file. An interstitial ad stands in front of leaving and of opening SmsCategoryActivity.
 */
package com.example.slideview.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.slideview.adapter.ImageGridAdapter;
import com.example.slideview.app.AppController;
import com.example.slideview.model.GalleryImage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import techstickerapps.navratri.R;

public class Mainstickeractivity extends AppCompatActivity
{   
	 /**
	  * Copies the bytes at imageUrl into the file output points to, off the UI thread; both fields
	  * are read when it runs, not when the task is constructed. next runs on the UI thread once the
	  * file is written, and not at all when the download fails.
	  */
	 public class ImageDownloadTask extends AsyncTask<String, String, Boolean>
    {
    	final Runnable next;

    	ImageDownloadTask(Runnable next)
    	{
    		this.next = next;
    	}
    	
        @Override
        protected void onPreExecute() 
        {
            super.onPreExecute();                  
        }
        

        @Override
		protected Boolean doInBackground(String... params) 
        { 
              try 
              {
	                  URL url = new URL(imageUrl);
	  	  
			          	URLConnection ucon = url.openConnection();
			          	ucon.connect();
	
			          	try (BufferedInputStream bis=new BufferedInputStream(ucon.getInputStream()))
			          	{
			   
				@SuppressWarnings("resource")
				ByteArrayOutputStream bos = new ByteArrayOutputStream();      
		        	
		        	// The whole body is gathered in memory before output is opened, so the file is
		        	// only created once every byte has arrived.
		        	int current = 0; 
		        	       
		        	while((current = bis.read()) != -1) 
		        	{
		        		bos.write(current);
		        	}
			                   				
					// try-with-resources closes the file even if write throws; that IOException
					// reaches the catch below and the task reports false.
					try (FileOutputStream fstream1 = new FileOutputStream(output))
					{
				    fstream1.write(bos.toByteArray());           
					}
									                    				          	
					bos.flush();
					bos.close();
			          	}
			        return true;
	              }
			     catch (MalformedURLException e) 
	              {
		              e.printStackTrace();
	              } 
	  	          catch (IOException e)
	  	          {
		  	    	  e.printStackTrace();
		          }				          

			  // A failure leaves output unwritten, so next does not run.
			  return false;
		}    

        @Override
		protected void onPostExecute(Boolean downloaded) 
        {
            super.onPostExecute(downloaded);
            if (downloaded)
            {
            	next.run();
            }
        }
    }

	String logTag = Mainstickeractivity.class.getSimpleName();
	
	RecyclerView recyclerView;
	RecyclerView.LayoutManager layoutManager;
	
	ImageGridAdapter adapter;
	/**
	 * One dialog serves the whole activity; each popup call replaces its content view and finds
	 * its buttons again.
	 */
	Dialog dialog;
	ImageView thumbnail;
	InterstitialAd interstitialAd;
	ArrayList<GalleryImage> imageItems;
 	Animation clickAnimation;
 	/**
 	 * Assigned by the popups from the dialog's current layout: showDpPopup sets all eight,
 	 * showWallPopup only closeButton, whatsappButton and moreButton.
 	 */
 	Button closeButton,whatsappButton,facebookButton,instagramButton,messengerButton,moreButton,saveButton,whatsappDpButton;
 	String title="";
	/**
	 * localimagecnt counts the leading positions served from bundled drawables (12 or 9 per
	 * category, 0 for an unknown category); width is a cell width in pixels derived from the
	 * display in onCreate.
	 */
	int localimagecnt=0,width;
	String extension = "";
	/**
	 * Name prefix of the bundled drawables; saveDrawableToFile appends the position, so images and
	 * 4 give the drawable images4.
	 */
	String resourcePrefix="";
	String localString="";
	String urlLink="";
	String wtype="";
	String category="";
	/**
	 * Read by ImageDownloadTask while it runs and by both popups for the thumbnail.
	 */
	String imageUrl="";
	/**
	 * Set by each share method's package scan; false afterwards means no matching app was found.
	 */
	boolean found=false;
	
	/**
	 * The file every save writes and every callback reads. The share and wallpaper methods replace
	 * it with a new timestamped file under Download before each save, and callbacks read the field
	 * when they run, so a later save changes the file an earlier download that is still running
	 * writes to.
	 */
	File output = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "img" + System.currentTimeMillis() + ".gif");
	
	int itemCount=0;

	/**
	 * Every category requests the same JSON file; name goes only to CategoryResponseListener, and
	 * the request is queued on the AppController singleton.
	 */
	private void loadImageList(String name) 
	{
		JsonArrayRequest jsArrReq; 
		jsArrReq = new JsonArrayRequest("http://content.example/json/navratri/navratri.json",new CategoryResponseListener(this,name),new CategoryErrorListener(this));
		AppController.getInstance().addToRequestQueue(jsArrReq);
	}	
	
	
	/**
	 * Shares through ATTACH_DATA. saveImage writes the image to output, then sendToApp sends it.
	 */
	final void shareImageToApp(String pkgname,String appname,int position)
	{
		found=false;
		final Intent intentShare = new Intent();    
	    intentShare.setAction(Intent.ACTION_SEND);
	    intentShare.setType("image/jpeg");
	    Intent intent =Intent.createChooser(intentShare,"send image");
	    final Intent intent1 = new Intent(Intent.ACTION_ATTACH_DATA);
        PackageManager pacManager = getPackageManager();
        // Only apps that accept an image/jpeg ACTION_SEND in the default category are scanned, so
        // an installed target without such an activity is reported as not installed.
        List<ResolveInfo> lstResolveInfo=pacManager.queryIntentActivities(intentShare,PackageManager.MATCH_DEFAULT_ONLY);
        for(ResolveInfo resolveInfo:lstResolveInfo)
        {
        	String packageName=resolveInfo.activityInfo.packageName;
        	// Prefix match: a pkgname of a.b also accepts a.bc or a.b.lite, and the first hit in
        	// query order wins because of the break below.
        	if(packageName.startsWith(pkgname))
        	{
        		found=true;
        		
        		File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
				if (!direct.exists()) 
				{
					direct.mkdir();
				}

				// Always a .jpg name here, whatever the category; the millisecond timestamp gives
				// each share its own file.
				output = new File(direct, "img" + System.currentTimeMillis() + ".jpg");
		    	// The send runs in the callback once the bytes are on disk; for downloaded
		    	// positions that is after this method has returned.
		    	saveImage(position,() -> sendToApp(intent1,pkgname));
	            break;	
        	}
        }
        if(!found)
		{
			Toast.makeText(this,appname+"is not Installed",Toast.LENGTH_LONG).show(); 
		}
	}
	
	/**
	 * Decodes output and inserts it into the media store, and sends that entry's URI to pkgname.
	 */
	final void sendToApp(Intent intent1,String pkgname)
	{
		Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG,100,bytes);

		// insertImage stores the bitmap in the media store with the title Title and returns that
		// entry's content URI as a string, so the receiver gets this URI rather than the file
		// path.
		String path = MediaStore.Images.Media.insertImage(this.getContentResolver(),bitmap, "Title",null);

		Uri uri = Uri.parse(path);
		intent1.setDataAndType(uri,"image/jpg");
		intent1.putExtra("mimeType","image/jpg");
		// setPackage returns the intent itself, so delivery is pinned to pkgname; if that package
		// has no matching ATTACH_DATA activity, startActivityForResult throws
		// ActivityNotFoundException.
		this.startActivityForResult(intent1.setPackage(pkgname),200);
	}

	final void shareImageViaProvider(String pkgName,String appName,int position)
		{
			found=false;
			final Intent intentShare = new Intent();    
		    intentShare.setAction(Intent.ACTION_SEND);
		    intentShare.setType("image/jpeg");
		    Intent intent =Intent.createChooser(intentShare,"send image");
	        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
	        PackageManager pacManager = getPackageManager();
	        // Same scan and prefix match as shareImageToApp, over packages that accept an
	        // image/jpeg ACTION_SEND.
	        List<ResolveInfo> lstResolveInfo=pacManager.queryIntentActivities(intentShare,PackageManager.MATCH_DEFAULT_ONLY);
	        for(ResolveInfo resolveInfo:lstResolveInfo)
	        {
	        	String packageName=resolveInfo.activityInfo.packageName;
	        	if(packageName.startsWith(pkgName))
	        	{
	        		found=true;
	    			File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
   				    if(!direct.exists()) 
   				    {
					   direct.mkdir();
				    }

			    	// The gif category saves under a .gif name and every other category under
			    	// .jpg; the bytes are copied unchanged either way.
			    	if(category.equals("gif"))
			    	{
					   output = new File(direct, "img" + System.currentTimeMillis() + ".gif");
			    	}
			    	else
			    	{
			    		output = new File(direct, "img" + System.currentTimeMillis() + ".jpg");
			    	}

			    	// Unlike shareImageToApp, the saved file itself is shared through a content
			    	// URI, with no media store entry.
			    	saveImage(position,() -> sendViaProvider(sendIntent,pkgName));
			       break;
	        	}
	        }
		    if(!found)
		    {
		    	Toast.makeText(getApplicationContext(),appName+"is not Installed",Toast.LENGTH_LONG).show(); 
		    }
   }
 
	/**
	 * Sends a FileProvider URI for output to pkgName.
	 */
	final void sendViaProvider(Intent sendIntent,String pkgName)
	{
		// The authority must match a FileProvider declared in the manifest, and output must lie
		// under one of its configured paths, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(this,"techstickerapps.navratri.provider",output);
		sendIntent.setType("image/*");
		sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
		sendIntent.setPackage(pkgName);
		startActivity(sendIntent);
	}

	/**
	 * saveImage writes the image at position to output, then setOutputAsWallpaper sets it.
	 */
	final void setAsWallpaper(int position)
	{
		File direct = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
	    if(!direct.exists()) 
	    {
		    direct.mkdir();
		}

	    // Always a .jpg name, even in the gif category; the bytes are still copied unchanged.
	    output = new File(direct, "img" + System.currentTimeMillis() + ".jpg");
	    saveImage(position,this::setOutputAsWallpaper);
	}

	/**
	 * Decodes output and hands the bitmap to WallpaperManager; the toast shows only once it is set.
	 */
	final void setOutputAsWallpaper()
	{
		Bitmap bitmap = BitmapFactory.decodeFile(output.getPath());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		try 
		{
			WallpaperManager wm = WallpaperManager.getInstance(this);
			// setBitmap can throw, for example IOException, or SecurityException without the
			// SET_WALLPAPER permission; the catch only prints the trace.
			wm.setBitmap(bitmap);
			Toast.makeText(this, "Wallpaper Set",Toast.LENGTH_SHORT).show();  
		} 
		catch (Exception e) 
		{   
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the image at position to output, then runs next on the UI thread. Positions below
	 * localimagecnt are bundled drawables, copied at once; later ones are downloaded from imageUrl
	 * off the UI thread, and next does not run when that fails.
	 */
	final void saveImage(int position,Runnable next)
	{
		// With wallpaper (localimagecnt 9), position 8 is copied from the drawable wall8, while
		// position 9 is downloaded.
		if(position<localimagecnt)
		{
			saveDrawableToFile(position);
			next.run();
		}
		else
		{
			// An AsyncTask instance can execute only once, so each download gets a fresh task.
			new ImageDownloadTask(next).execute();
		}
	}

	final void saveDrawableToFile(int position) 
	{ 
		try 
		{
			String resName=resourcePrefix+position;
			// getIdentifier looks the name up at run time and returns 0 when no drawable has that
			// name; openRawResource then throws, the catch prints it and output is not written.
			int resId = getResources().getIdentifier(resName, "drawable",getPackageName());
			
			// openRawResource yields the drawable file's bytes as packaged, so the saved file is
			// the bundled image with no decoding or re-encoding.
			try (InputStream stream = getResources().openRawResource(resId))
			{
			BufferedInputStream buffer_in1=new BufferedInputStream(stream);
			
			@SuppressWarnings("resource")
		    ByteArrayOutputStream buffer_out1 = new ByteArrayOutputStream();
			
			int current1=0; 
			// Reads one byte per call from the buffer, collecting the whole resource in memory
			// before the file is opened.
			while((current1 = buffer_in1.read()) != -1)
			{
				buffer_out1.write(current1);
			}
			
			try (FileOutputStream fstream1 = new FileOutputStream(output))
			{
			fstream1.write(buffer_out1.toByteArray());
			fstream1.flush();
			}
			}
	    
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	} 
    /**
     * AdFinishListener2 continues the exit once show() runs; when isLoaded() is false, the activity
     * finishes immediately.
     */
    private void showAdAndFinish() 
    {
    	interstitialAd.setAdListener(new AdFinishListener2(this));
    	if (interstitialAd.isLoaded())
        {                            
        	interstitialAd.show();
        } 
        else 
        {
        	finish();
        }
    	loadAdRequest();
    }
    
    final void loadAdRequest()
	{
    	AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	    adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID"); 	 
		AdRequest adRequest = adRequestBuilder.build();
		interstitialAd.loadAd(adRequest);
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() 
	{
		showAdAndFinish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The theme is set before super.onCreate and setContentView so the grid layout inflates
		// with it.
		setTheme(R.style.AppThemecompat);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gridmain);
		// Requires the theme to supply an action bar; getSupportActionBar returns null when it has
		// none.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build()); 
		Display display = getWindowManager().getDefaultDisplay();
		dialog = new Dialog(this);
		clickAnimation=AnimationUtils.loadAnimation(this,R.anim.zoom_in);
		recyclerView = findViewById(R.id.recycler_view);
		// The launching intent must carry extras with urllink, ext, count and category; a null
		// category makes the equals checks below throw.
		urlLink = getIntent().getExtras().getString("urllink");
		extension = getIntent().getExtras().getString("ext");
		itemCount = getIntent().getExtras().getInt("count");
		imageItems = new ArrayList<GalleryImage>();
	    category = getIntent().getExtras().getString("category");		
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
		loadAdRequest();
		FloatingActionButton fab = findViewById(R.id.fab1);
		fab.setOnClickListener(new ScrollToTopClickListener(this));
		// Per category: images uses 2 columns and display width / 4, photos uses 2 and / 3, gif
		// and dp use 3 and / 3, and wallpaper uses 3 and / 2. On a display 1080 px wide that gives
		// 270, 360, 360 and 540. Any other category sets no layout manager and keeps width 0, an
		// empty prefix and localimagecnt 0.
		if (category.equals("images")) 
		{
			layoutManager = new GridLayoutManager(getApplicationContext(),2);
			recyclerView.setLayoutManager(layoutManager);
			width=display.getWidth()/4;
			resourcePrefix="images";
			localimagecnt=12;
		} 
		else if (category.equals("photos")) 
		{
			layoutManager = new GridLayoutManager(getApplicationContext(),2);
			recyclerView.setLayoutManager(layoutManager);
			width=display.getWidth()/3;
			resourcePrefix="photos";
			localimagecnt=12;
		} 
		else if (category.equals("gif") || category.equals("dp")) 
		{
			layoutManager = new GridLayoutManager(getApplicationContext(),3);
			recyclerView.setLayoutManager(layoutManager);
			width=display.getWidth()/3;
			if(category.equals("gif"))
			{
				resourcePrefix="durgaji";
			}
			else
			{
				resourcePrefix="dp";
			}
			localimagecnt=12;
		} 
		else if (category.equals("wallpaper")) 
		{
			layoutManager = new GridLayoutManager(getApplicationContext(),3);
			recyclerView.setLayoutManager(layoutManager);
			width=display.getWidth()/2;
			resourcePrefix="wall";
			localimagecnt=9;
		}
		// The adapter gets the width, prefix and local count chosen above; saveImage and
		// saveDrawableToFile read the same prefix and count.
		adapter = new ImageGridAdapter(getApplicationContext(), imageItems,width,resourcePrefix,localimagecnt); 

		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new ImageGridAdapter.RecyclerItemTouchListener(getApplicationContext(),recyclerView,new GalleryItemClickListener(this)));
		
		// The title and request name follow the same category; an unmatched category gets neither,
		// so title stays empty.
		if (category.equals("dp")) 
		{
			title="Dp";
			loadImageList("dp");
		}
		else if (category.equals("gif"))
		{
			title="Gif";
			loadImageList("gif");
		} 
		else if(category.equals("images"))
		    {
			title="Images";
			loadImageList("images");
		}
		else if(category.equals("photos")){
			title="Photos";
				loadImageList("photos");
		}
		else if(category.equals("wallpaper")){
			title="Wallpaper";
				loadImageList("wallpaper");
		}
		 // Wraps title in a white font tag for the title text.
		 getSupportActionBar().setTitle(Html.fromHtml("<font color=\"#FFFFFF\">"+title+"</font>"));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.menu, menu);
		// Hides the first menu item on this screen; sms is still handled below.
		menu.getItem(0).setVisible(false);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) 
		{
			case android.R.id.home:
				// Home, the up arrow enabled in onCreate, leaves through the same ad step as back.
				showAdAndFinish();
	        	return true;
			case R.id.sms:
				// AdOpenCategoryListener takes over when show() runs; otherwise the sms category
				// screen opens at once.
				interstitialAd.setAdListener(new AdOpenCategoryListener(this));
				if (interstitialAd.isLoaded())
			        {                            
			            	interstitialAd.show();
			        } 
			        else 
			        {
			        	Intent intent=new Intent(Mainstickeractivity.this,SmsCategoryActivity.class);
			        	startActivity(intent);
			        }
				// Requested on both branches, right after show() returns or the category screen
				// starts.
				loadAdRequest();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Needs showDpPopup to have run: only it assigns facebookButton, instagramButton,
	 * messengerButton, saveButton and whatsappDpButton, so calling this earlier throws
	 * NullPointerException.
	 */
	public void clearDpAnimations()
	{
		closeButton.clearAnimation();
		whatsappButton.clearAnimation();
		facebookButton.clearAnimation();
		instagramButton.clearAnimation();
		messengerButton.clearAnimation();
		moreButton.clearAnimation();
		saveButton.clearAnimation();
		whatsappDpButton.clearAnimation();
	}
	
	/**
	 * Touches only the three buttons that both popups assign, so it works after either popup has
	 * been shown.
	 */
	public void clearWallAnimations()
	{
		closeButton.clearAnimation();
		whatsappButton.clearAnimation();
		moreButton.clearAnimation();
	}
	
	public void showDpPopup(int position)
	{
		// Replacing the content view discards the previous popup's views, so every field is found
		// again from the new layout before use.
		dialog.setContentView(R.layout.customdppopup);	
		closeButton=dialog.findViewById(R.id.btnclose);
		whatsappButton=dialog.findViewById(R.id.btnwhatsapp);
		facebookButton=dialog.findViewById(R.id.btnfacebook);
		instagramButton=dialog.findViewById(R.id.btninstagram);
		messengerButton=dialog.findViewById(R.id.btnmessenger);
		moreButton=dialog.findViewById(R.id.btnmore);
		saveButton=dialog.findViewById(R.id.btnsave);
		whatsappDpButton=dialog.findViewById(R.id.btnwhatsappdp);
		thumbnail=dialog.findViewById(R.id.thumbnail);
		if(category.equals("gif"))
		{
			// For gif, whatsappDpButton is hidden; its listener is still set below, but a GONE
			// view receives no clicks.
			whatsappDpButton.setVisibility(View.GONE);
		}
		
		RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
		requestBuilder.listener(new DrawableLoadFallbackListener(this));
		requestBuilder.into(thumbnail);
		closeButton.setOnClickListener(new GalleryDismissClickListener(this));
		// Each button listener receives position, so its action works on the item that opened this
		// popup.
		saveButton.setOnClickListener(new DownloadToFolderClickListener(this,position));    
		whatsappDpButton.setOnClickListener(new WhatsappShareListener(this,position));
		whatsappButton.setOnClickListener(new WhatsappFallbackShareListener(this,position));
		facebookButton.setOnClickListener(new FacebookShareListener(this,position));
		instagramButton.setOnClickListener(new InstagramShareListener(this,position));
		messengerButton.setOnClickListener(new MessengerShareClickListener(this,position));
		moreButton.setOnClickListener(new ShareImageClickListener(this,position));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.show();
	}
	
	public void showWallPopup(int position)
	{
		dialog.setContentView(R.layout.customwallpopup);
		closeButton=dialog.findViewById(R.id.btnclose);
		whatsappButton=dialog.findViewById(R.id.btnwhatsapp);
		moreButton=dialog.findViewById(R.id.btnmore);
		thumbnail=dialog.findViewById(R.id.thumbnail);

		RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUrl);
		requestBuilder.listener(new DrawableLoadListener(this));
		requestBuilder.into(thumbnail);
		closeButton.setOnClickListener(new DismissDialogClickListener(this));
		whatsappButton.setOnClickListener(new DelayedShareClickListener(this,position));
		moreButton.setOnClickListener(new ShareJpgClickListener(this,position));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.show();
		// Sized after show(), stretching the window to fill the screen in both directions.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
	}
}
