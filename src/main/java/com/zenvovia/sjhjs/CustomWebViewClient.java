/*
 * Intercepts WebView requests for one domain and serves png, json and zip resources from a
 * versioned file cache under the app's files directory. A resource URL is split into a path and a
 * query. The path names both the cache file and the key in the versions map, and the query's v
 * parameter is the version. When the saved version differs, the resource is downloaded
 * synchronously through DownloadSave, returned to the page, and the new version is recorded once
 * the file is written; otherwise the cached file is streamed back. The map is read from vsn.json
 * in the constructor and written back only when saveVsn is called.
 */
package com.zenvovia.sjhjs;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CustomWebViewClient extends WebViewClient {
	String domain;
	Context context;
	String cachePath;
	File versionFile;
	/**
	 * Maps each cache-relative path to its last saved version. Request handling, the save callback
	 * and saveVsn all lock on this object, and it is only assigned during construction.
	 */
	JSONObject versions = null;

	public CustomWebViewClient(Context context, String domain) {
		// 使用context获取内部存储目录
		this.context = context;
		this.domain = domain;
		this.cachePath = context.getFilesDir().getPath() + "/cache";
		// 要保存版本信息
		versionFile = new File(cachePath, "vsn.json");
		initVersions();
	}

	/**
	 * Returns the first v parameter, so "a=1&v=42" gives 42. It returns null for a null or empty
	 * query or when there is no v key. A non-numeric value makes parseLong throw
	 * NumberFormatException.
	 */
	private Long getVersionFromQuery(String q) {
		if (q == null || q == "")
			return null;
		String[] params = q.split("&");
		for (String param : params) {
			String[] pair = param.split("=");
			if (pair[0].equals("v"))
				return Long.parseLong(pair[1]);
		}
		return null;
	}

	/**
	 * Judges by the extension of the URL with its query removed, so "/img/a.png?v=3" gives png and
	 * is saved.
	 */
	private boolean isSavable(String url) {
		String suffix = getSuffix(url.split("\\?")[0]);

		if (suffix.equals("png") || suffix.equals("json") || suffix.equals("zip")) {
			return true;
		} else {
			return false;
		}
	}

	public static void print(Object obj) {
		System.out.println("dbg : " + obj);
	}

	/**
	 * 保存文件
	 * 
	 * @param path
	 *            文件的绝对路径
	 * @param content
	 */
	public static void write(String path, String content) {
		try (FileWriter fw = new FileWriter(path)) {
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(content);
			bw.flush();
			bw.close();
			print("save vsn.json success");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回文件名后缀
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件名后缀
	 */
	String getSuffix(String path) {
		// Takes the text after the last dot of the final path segment, so "a.tar.zip" gives "zip".
		// A name with no dot gives the empty suffix.
		String suffix = "";
		File file = new File(path);
		String name = file.getName();
		final int idx = name.lastIndexOf('.');
		if (idx == -1) {
			return suffix;
		}

		suffix = name.substring(idx + 1, name.length());
		return suffix;
	}

	void initVersions() {
		// A missing, unreadable, empty or malformed vsn.json all leave versions as an empty map,
		// so every resource is treated as unsaved and downloaded again.
		if (!versionFile.exists()) {
			// 文件不存在，初始化
			versions = new JSONObject();
			// 创建缓存目录
			versionFile.getParentFile().mkdirs();
			return;
		}
		String json = "";
		try {
			FileReader reader = new FileReader(versionFile);
			BufferedReader bufferedReader = new BufferedReader(reader);
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				json += line;
			}
			bufferedReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (json == "") {
			versions = new JSONObject();
			return;
		}

		try {
			versions = JSONObject.parseObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
			versions = new JSONObject();
		}
	}

	public void saveVsn() {
		// Holding the map lock while serializing stops a download callback from changing the map
		// during the write.
		synchronized (versions) {
			write(versionFile.getAbsolutePath(), versions.toJSONString());
		}
	}

	/**
	 * 返回缓存目录内对应的文件，超出缓存目录时返回null
	 */
	private File resolveCacheFile(String relative) {
		try {
			// Both paths are made canonical so ".." segments are resolved before the prefix test.
			// The trailing separator keeps a sibling such as "cache2" from matching "cache" and
			// rejects the cache directory itself.
			File base = new File(cachePath).getCanonicalFile();
			File target = new File(cachePath + relative).getCanonicalFile();
			if (target.getPath().startsWith(base.getPath() + File.separator))
				return target;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		// Only URLs containing the domain string are handled; everything else loads normally.
		if (url.contains(domain) == false)
			return super.shouldInterceptRequest(view, url);

		if (!isSavable(url)) {
			return super.shouldInterceptRequest(view, url);
		}

		// 保存前判断版本，不同版本才保存
		final String[] parts = url.split(domain)[1].split("\\?");
		if (parts.length != 2)
			return super.shouldInterceptRequest(view, url);

		final File cacheFile = resolveCacheFile(parts[0]);
		if (cacheFile == null)
			return super.shouldInterceptRequest(view, url);

		final Long savedVersion;
		synchronized (versions) {
			savedVersion = versions.getLong(parts[0]);
		}
		final Long newVersion = getVersionFromQuery(parts[1]);

		// Saved 3 and requested 4 means a new download; saved 4 and requested 4 serves the cached
		// file.
		if (savedVersion == null || !savedVersion.equals(newVersion)) {
			final DownloadSave ds = new DownloadSave(url, cacheFile.getPath(), new DownloadSave.CallBack() {
				@Override
				public void saveComplete(File file) {
					print("saveSuccess : " + file.getAbsoluteFile());
					// 保存成功，记录版本
					synchronized (versions) {
						// The version is recorded only after the file is written, so a failed save
						// leaves the old entry and the next request downloads again.
						versions.put(parts[0], newVersion);
					}
				}

				@Override
				public void downloadComplete(byte[] data) {
				}
			});

			// Runs on the calling thread, so the response waits for the whole download and the
			// file write.
			ds.downloadSave();
			if (ds.getData() == null)
				return super.shouldInterceptRequest(view, url);
			// The downloaded bytes are served directly instead of rereading the file. If the
			// download failed, getData is null and the WebView loads the URL itself.
			return new WebResourceResponse(null, "utf-8", new ByteArrayInputStream(ds.getData()));
		} else {
			// 已经版本相同，直接返回
			try {
				return new WebResourceResponse(null, "utf-8", new FileInputStream(cacheFile));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return super.shouldInterceptRequest(view, url);
	}
}
