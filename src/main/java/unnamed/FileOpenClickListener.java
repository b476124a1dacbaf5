/*
 * Click handler for one row of a file list: on click it takes the row's entry from the adapter and
 * chooses how to open it from the lowercased extension. An empty extension opens the path in an
 * archive-browser fragment. Image, Word, PDF, HTML, slide, text and sheet files start in-app
 * activities with the path as a "filepath" extra. Video, audio and ZIP/RAR files go to other apps
 * as FileProvider content URIs with read and write grants. APK files only show a toast. Any other
 * extension opens a dialog that lets the user pick the MIME type to open it as.
 */
package unnamed;

import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
import static android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.excel.viewer.xlsx.reader.DocumentReadActivity;
import com.excel.viewer.xlsx.reader.HTMLShowActivity;
import com.excel.viewer.xlsx.reader.ImageShowActivity;
import com.excel.viewer.xlsx.reader.OpenZipRarActivity;
import com.excel.viewer.xlsx.reader.PDFViewActivity;
import com.excel.viewer.xlsx.reader.R;

import java.io.File;

public class FileOpenClickListener implements OnClickListener {
	public final FileListAdapter adapter;
	/**
	 * Index into adapter.entries, fixed when the listener is made but looked up only at click
	 * time, so it must still point at the intended entry when the user clicks.
	 */
	public final int position;

	public FileOpenClickListener(FileListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		FileEntry entry = adapter.entries.get(position);
		// Shared by the image, video and audio branches; the other branches build their own
		// intents.
		Intent intent = null;

		// Lowercasing first makes every comparison case-insensitive; for example "PDF" becomes
		// "pdf" and reaches the PDF branch.
		String extension = entry.extension.toLowerCase();

		// An entry with no extension is not launched as a file. Its path is shown in a new
		// ArchiveBrowserFragment instead.
		if (extension.equals(""))
		{
			String path = entry.path;
			// adapter.activity must be a FragmentActivity here, or the cast throws.
			androidx.fragment.app.FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) adapter.activity).getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			androidx.fragment.app.Fragment fragment = new ArchiveBrowserFragment();

			Bundle bundle = new Bundle();
			// The path is pushed onto OpenZipRarActivity's shared static navigationStack and is
			// also passed as the PATH argument, so each such click adds one stack entry.
			OpenZipRarActivity.navigationStack.add(path);
			bundle.putString("PATH", path);
			fragment.setArguments(bundle);

			// replace swaps whatever fragment is in R.id.fragment for the new one. commit only
			// schedules the change, which runs later on the main thread.
			fragmentTransaction.replace(R.id.fragment, fragment);
			fragmentTransaction.commit();
		}
		else if (extension.equals("jpg") || extension.equals("JPG") || extension.equals("png") || extension.equals("PNG") || extension.equals("ANI") || extension.equals("ani") || extension.equals("BMP") || extension.equals("bmp") || extension.equals("CAL") || extension.equals("cal") ||
				extension.equals("FAX") || extension.equals("fax") || extension.equals("GIF") || extension.equals("gif") || extension.equals("IMG") || extension.equals("img") || extension.equals("JBG") || extension.equals("jbg") || extension.equals("JPE") || extension
				.equals("jpe") || extension.equals("JPEG") || extension.equals("jpeg") || extension.equals("MAC") || extension.equals("mac") || extension.equals("PBM") || extension.equals("pbm") || extension.equals("PCD") || extension.equals("pcd") || extension.equals("PCX") || extension.equals("pcx") ||
				extension.equals("PCT") || extension.equals("pct") || extension.equals("PGM") || extension.equals("pgm") || extension.equals("PPM") || extension.equals("ppm") || extension.equals("PSD") || extension.equals("psd") || extension.equals("RAS") || extension.equals("ras") || extension.equals("TGA") || extension
				.equals("tga") || extension.equals("TIFF") || extension.equals("tiff") || extension.equals("WMF") || extension.equals("wmf"))
		{
			// Image files open in ImageShowActivity with the path under "filepath", the same extra
			// key used by every in-app viewer branch below.
			intent = new Intent(adapter.activity, ImageShowActivity.class);
			intent.putExtra("filepath", entry.path);
			adapter.activity.startActivity(intent);
		}
		else
		{
			// Word files, like the slide, text and sheet branches below, all open in
			// DocumentReadActivity. These are suffix tests, unlike the whole-extension tests for
			// images, video and audio, so a longer extension ending in "doc" also lands here.
			if (extension.endsWith("doc") || extension.endsWith("DOC") || extension.endsWith("docx") || extension.endsWith("DOCX") || extension.endsWith("dot") || extension.endsWith("dotx") || extension.endsWith("dotm"))
			{
				Intent intent2 = new Intent(adapter.activity, DocumentReadActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			}
			else if (extension.endsWith("pdf") || extension.endsWith("PDF"))
			{
				Intent intent2 = new Intent(adapter.activity, PDFViewActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			} else if (extension.endsWith("html"))
			{
				// Any extension ending in "html", such as "xhtml", opens in HTMLShowActivity.
				Intent intent2 = new Intent(adapter.activity, HTMLShowActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			}else if (extension.endsWith("ppt") || extension.endsWith("PPT") || extension.endsWith("pptx") || extension.endsWith("PPTX") || extension.endsWith("pot") || extension.endsWith("pptm") || extension.endsWith("potx") || extension.endsWith("potm") || extension.endsWith("pps"))
			{
				Intent intent2 = new Intent(adapter.activity, DocumentReadActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			}else if (extension.endsWith("txt") || extension.endsWith("TXT") || extension.endsWith("JAVA") || extension.endsWith("java") || extension.endsWith("xml") || extension.endsWith("XML"))
			{
				Intent intent2 = new Intent(adapter.activity, DocumentReadActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			}else if (extension.endsWith("xls") || extension.endsWith("XLS") || extension.endsWith("xlsx") || extension.endsWith("XLSX") || extension.endsWith("xlt") || extension.endsWith("xltx") || extension.endsWith("xltm") || extension.endsWith("xlsm"))
			{
				Intent intent2 = new Intent(adapter.activity, DocumentReadActivity.class);
				intent2.putExtra("filepath", entry.path);
				adapter.activity.startActivity(intent2);
			}else if(extension.equals("3GP") || extension.equals("3gp") || extension.equals("MP4") || extension.equals("mp4") || extension.equals("ts") || extension.equals("TS") || extension.equals("webm") || extension.equals("WEBM") || extension.equals("mkv") || extension.equals("MKV"))
			{
				// The video is handed on through the FileProvider URI, as in the audio branch.
				try {
					// The authority is the package name plus ".provider", which must match the
					// FileProvider declared for this app. Only ActivityNotFoundException is
					// caught, so an IllegalArgumentException for a path outside the provider's
					// roots reaches the caller.
					Uri data = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", new File(entry.path));
					intent = new Intent(Intent.ACTION_VIEW, data);
					// setDataAndType keeps the URI while setting the type; calling setType alone
					// would clear the data set by the constructor.
					intent.setDataAndType(data, "video/*");
					// These grants give the receiving app temporary read and write access to the
					// content URI, which it needs to open the file through the provider.
					intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
					intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
					adapter.activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// When no app can play the video, a short toast reports it and nothing else
					// happens.
					Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
				}
			}
			else if (extension.equals("PCM") || extension.equals("pcm") || extension.equals("WAV") || extension.equals("wav") || extension.equals("AIFF") || extension.equals("aiff") || extension.equals("mp3") || extension.equals("MP3") || extension
					.equals("ARM") || extension.equals("arm") || extension.equals("ARM") || extension.equals("arm") || extension.equals(".AMR") || extension.equals("amr") || extension.equals("AAC") || extension.equals("aac") ||
					extension.equals("OGC") || extension.equals("ogc") || extension.equals("WMA") || extension.equals("wma") || extension.equals("FLAC") || extension.equals("flac") || extension.equals("ALAC") ||
					extension.equals("alac") || extension.equals("WMA") || extension.equals("wma") || extension.equals("M4A") || extension.equals("m4a"))
			{
				try {

					intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					File f = new File(entry.path);
					Uri  uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", f);
					intent.setDataAndType(uri, "audio/*");
					intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
					intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
					adapter.activity.startActivity(intent);
				}  catch (ActivityNotFoundException e) {
					Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
				}
			}
			else if (extension.equals("apk"))
			{
				// APK files are never installed or launched here; the user only sees the
				// unable-to-open toast.
				Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
			}
			else if (extension.equals("ZIP") || extension.equals("zip") || extension.equals("RAR") || extension.equals("rar"))
			{
				try {
					File file = new File(entry.path);
					Intent intent2 = new Intent(Intent.ACTION_VIEW);
					// ZIP and RAR alike are sent with the application/zip type.
					intent2.setDataAndType(FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", file), "application/zip");
					intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
					intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
					adapter.activity.startActivity(intent2);
				} catch (ActivityNotFoundException e3) {
					// If no app handles the archive, a store search is tried, but only when
					// neither AppUtils store flag is set. A successful launch returns at once; a
					// failed search, or a set flag, falls through to the long toast.
					if (!AppUtils.isSamsungStore && !AppUtils.isAmazonStore) {
						Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=application/zip"));
						try {
							adapter.activity.startActivity(intent3);
							return;
						} catch (final ActivityNotFoundException unused2) {
						}
					}
					Toast.makeText(adapter.activity, adapter.activity.getString(R.string.no_google_play_installed), Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				// Any other extension reaches this chooser dialog, where the user picks how the
				// file should be opened.
				AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
				LinearLayout LLother, LLimage,LLlayout,LLtext,LLvideo,LLaudio;
				View rootView = LayoutInflater.from(adapter.activity).inflate(R.layout.alert_item_ziprar, null, false);

				// Each required view is looked up in turn. If one is absent, missingView's
				// exception is thrown on the first click of such a file.
				int id = R.id.LLaudio;
				LLaudio = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLaudio == null) {
					throw missingView(rootView, id);
				}
				id = R.id.LLimage;
				LLimage = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLimage == null) {
					throw missingView(rootView, id);
				}
				id = R.id.LLlayout;
				LLlayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLlayout == null) {
					throw missingView(rootView, id);
				}
				id = R.id.LLother;
				LLother = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLother == null) {
					throw missingView(rootView, id);
				}
				id = R.id.LLtext;
				LLtext = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLtext == null) {
					throw missingView(rootView, id);
				}
				id = R.id.LLvideo;
				LLvideo = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
				if (LLvideo == null) {
					throw missingView(rootView, id);
				}
				// linearLayout is only checked for presence and is not used afterwards.
				id = R.id.linearLayout;
				if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
					throw missingView(rootView, id);
				}
				// The layout's root must be a ScrollView, or this cast throws ClassCastException.
				builder.setView((ScrollView) rootView);

				// The dialog is created before the listeners so each one can capture it and
				// dismiss it after a launch.
				final AlertDialog dialog = builder.create();
				LLtext.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
							try {
								Intent intent2 = new Intent();
								intent2.setAction(Intent.ACTION_VIEW);
								File f = new File(entry.path);
								Uri  uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", f);
								intent2.setDataAndType(uri, "text/plain");
								intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
								intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
								adapter.activity.startActivity(intent2);
								dialog.dismiss();
							} catch (ActivityNotFoundException e) {
								Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
							}
						}
				});
				LLaudio.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						try {
							Intent intent2 = new Intent();
							intent2.setAction(Intent.ACTION_VIEW);
							File f = new File(entry.path);
							Uri  uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", f);
							intent2.setDataAndType(uri, "audio/*");
							intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
							intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
							adapter.activity.startActivity(intent2);
							dialog.dismiss();
						} catch (ActivityNotFoundException e) {
							Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
						}
					}
				});
				LLvideo.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						try {
							Uri data = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", new File(entry.path));
							Intent intent2 = new Intent(Intent.ACTION_VIEW, data);
							intent2.setDataAndType(data, "video/*");
							intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
							intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
							adapter.activity.startActivity(intent2);
							dialog.dismiss();
						} catch (ActivityNotFoundException e) {
							Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
						}
					}
				});
				LLimage.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						try {
							Intent intent2 = new Intent();
							intent2.setAction(Intent.ACTION_VIEW);
							File f = new File(entry.path);
							Uri  uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", f);
							intent2.setDataAndType(uri, "image/*");
							intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
							intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
							adapter.activity.startActivity(intent2);
							dialog.dismiss();
						} catch (ActivityNotFoundException e) {
							Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
						}
					}
				});
				LLother.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {

						try {
							Intent intent2 = new Intent();
							intent2.setAction(Intent.ACTION_VIEW);
							File f = new File(entry.path);
							Uri  uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.getPackageName() + ".provider", f);
							intent2.setDataAndType(uri, "*/*");
							intent2.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
							intent2.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
							adapter.activity.startActivity(intent2);
							dialog.dismiss();
						} catch ( ActivityNotFoundException e) {
							Toast.makeText(adapter.activity, adapter.activity.getString(R.string.open_unable), Toast.LENGTH_SHORT).show();
						}
					}
				});
				// The dialog window's default background is replaced with a transparent one before
				// the dialog is shown.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();

			}
		}
	}

	// Error raised when a required view of the dialog layout is absent.
	private static NullPointerException missingView(View rootView, int id) {
		// The message names the view by its full resource name, e.g. "<package>:id/LLaudio".
		String resourceName = rootView.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
