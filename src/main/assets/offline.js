// The start page's script, shared by offline.en.html and offline.html (their TEXT holds the words).
var parsed = null;      // the last parse_success: {file, hashCode, packageName, ...}
var openedHash = null;  // the hashCode of a file another app opened with us
var downloadId = 0;

function log(text) {
  var item = document.createElement('li');
  item.textContent = text;
  document.getElementById('log').appendChild(item);
}

function pickFiles() {
  Android.install();
}

function pickFolder() {
  var dir = document.getElementById('dir').value;
  Android.install(JSON.stringify({dir: dir}));
}

function listFolder() {
  var dir = document.getElementById('dir').value || '/storage/emulated/0/Download';
  var list = document.getElementById('listing');
  list.innerHTML = '';
  var entries = JSON.parse(Android.listDir(dir));
  entries.forEach(function (entry) {
    var item = document.createElement('li');
    var link = document.createElement('a');
    link.href = '#';
    link.textContent = entry.name + (entry.isDirectory ? '/' : ' (' + entry.size + ')');
    link.onclick = function () {
      if (entry.isDirectory) {
        document.getElementById('dir').value = entry.location;
        listFolder();
      } else {
        Android.showPickerDialog(entry.location);
      }
      return false;
    };
    item.appendChild(link);
    list.appendChild(item);
  });
}

function installParsed() {
  if (parsed) Android.installConfirm(parsed.hashCode);
}

function openedUri(action) {
  if (openedHash === null) return;
  if (action === 'copy') Android.handleActionViewUri(openedHash);
  if (action === 'install') Android.installRef(openedHash);
  if (action === 'clean') Android.cleanRef(openedHash);
}

// The downloaded file: installFile, deleteFile and fileExists accept it only at this size (and md5, when given).
function fileJson() {
  var file = {folder: 'xapk', file: document.getElementById('fileName').value, isExternal: false};
  var size = document.getElementById('fileSize').value;
  var md5 = document.getElementById('fileMd5').value;
  if (size) file.size = Number(size);
  if (md5) file.md5 = md5;
  return JSON.stringify(file);
}

function startDownload() {
  Android.download(document.getElementById('url').value, fileJson());
}

function downloadState() {
  document.getElementById('downloadStatus').textContent = Android.queryDownloadState(downloadId);
}

function installDownloaded() {
  Android.installFile(fileJson());
}

function deleteDownloaded() {
  log('deleteFile: ' + Android.deleteFile(fileJson()));
}

function showDevice() {
  document.getElementById('deviceInfo').textContent = Android.getDeviceInfo();
}

function showPermissions() {
  document.getElementById('permissionStatus').textContent =
    TEXT.storage + ': ' + Android.checkStoragePermission() +
    ', ' + TEXT.install + ': ' + Android.checkInstallPermission() +
    ', Shizuku: ' + Android.checkShizukuState();
}

// The app calls this for every event it sends to the page.
function AndroidCallback(event, data) {
  log(event + ' ' + JSON.stringify(data));
  switch (event) {
    case 'parse_begin':
      document.getElementById('parseStatus').textContent = TEXT.reading;
      document.getElementById('installButton').disabled = true;
      break;
    case 'parse_error':
      document.getElementById('parseStatus').textContent = data.file + ': ' + data.message;
      break;
    case 'parse_success':
      parsed = data;
      document.getElementById('parseStatus').textContent =
        (data.appName || data.file) + ' ' + (data.packageName || '') + ' ' + (data.versionName || '');
      document.getElementById('installButton').disabled = false;
      break;
    case 'action_view_uri':
      openedHash = data.hashCode;
      document.getElementById('openedFile').textContent = data.uri;
      break;
    case 'should_request_uri_permission':
      if (confirm(TEXT.allowAccess + data.path)) Android.requestUriPermission(data.path);
      break;
    case 'request_uri_permission_result':
      showPermissions();
      break;
    case 'download_start':
    case 'download_progress':
    case 'download_success':
    case 'download_failed':
      downloadId = data.downloadId;
      document.getElementById('downloadStatus').textContent = event +
        (data.total ? ' ' + data.current + '/' + data.total : '') + (data.message ? ' ' + data.message : '');
      break;
    case 'shizuku_state':
      showPermissions();
      break;
  }
}

showPermissions();
